package app.di;

import com.jallatec.mymobile.android.lite.installations.InstallationsFragment;
import com.jallatec.mymobile.android.lite.installations.di.InstallationsComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for InstallationsComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class InstallationsComponentFactory implements InstallationsComponent.Factory {
    private final AppComponentImpl component;

    InstallationsComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public InstallationsComponent create() {
        return new InstallationsComponentImpl(component);
    }

    static final class InstallationsComponentImpl implements InstallationsComponent {
        private final AppComponentImpl component;

        InstallationsComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(InstallationsFragment target) {
            // presenter is not injected yet: InstallationsContract.Presenter is not in the tree
        }
    }
}
