package app.di;

import com.jallatec.mymobile.android.refactor.devmenu.firebase.di.FirebaseDevPanelComponent;
import com.jallatec.mymobile.android.refactor.devmenu.firebase.ui.FirebaseDevPanelActivity;

/**
 * Subcomponent factory that AppComponentImpl hands out for FirebaseDevPanelComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class FirebaseDevPanelComponentFactory implements FirebaseDevPanelComponent.Factory {
    private final AppComponentImpl component;

    FirebaseDevPanelComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public FirebaseDevPanelComponent create() {
        return new FirebaseDevPanelComponentImpl(component);
    }

    static final class FirebaseDevPanelComponentImpl implements FirebaseDevPanelComponent {
        private final AppComponentImpl component;

        FirebaseDevPanelComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(FirebaseDevPanelActivity target) {

        }
    }
}
