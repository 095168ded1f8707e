package app.di;

import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity;
import com.jallatec.mymobile.android.hybrid.activity.elvetia.di.ElveTiaComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for ElveTiaComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ElveTiaComponentFactory implements ElveTiaComponent.Factory {
    private final AppComponentImpl component;

    ElveTiaComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public ElveTiaComponent create() {
        return new ElveTiaComponentImpl(component);
    }

    static final class ElveTiaComponentImpl implements ElveTiaComponent {
        private final AppComponentImpl component;

        ElveTiaComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ElveTiaActivity target) {
            // ElveTiaActivity is not in the tree yet, so its members are not known
        }
    }
}
