package app.di;

import com.cylevel.mobile.android.jallatec.JallatecApplication;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.HiddenActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.di.HiddenComponent;
import com.jallatec.mymobile.android.presentation.full.oblazo.HiddenPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for HiddenComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class HiddenComponentFactory implements HiddenComponent.Factory {
    private final AppComponentImpl component;

    HiddenComponentFactory() {
        this.component = (AppComponentImpl) JallatecApplication.get().getComponent();
    }

    @Override
    public HiddenComponent create() {
        return new HiddenComponentImpl(component);
    }

    static final class HiddenComponentImpl implements HiddenComponent {
        private final AppComponentImpl component;

        HiddenComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(HiddenActivity target) {
            target.presenter = new HiddenPresenter();
        }
    }
}
