package app.di;

import com.jallatec.mymobile.android.presentation.common.maintenancemode.presenter.MaintenanceModePresenter;
import com.jallatec.mymobile.android.refactor.maintenancemode.di.MaintenanceModeComponent;
import com.jallatec.mymobile.android.refactor.maintenancemode.ui.MaintenanceModeActivity;

/**
 * Subcomponent factory that AppComponentImpl hands out for MaintenanceModeComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class MaintenanceModeComponentFactory implements MaintenanceModeComponent.Factory {
    private final AppComponentImpl component;

    MaintenanceModeComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public MaintenanceModeComponent create() {
        return new MaintenanceModeComponentImpl(component);
    }

    static final class MaintenanceModeComponentImpl implements MaintenanceModeComponent {
        private final AppComponentImpl component;

        MaintenanceModeComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(MaintenanceModeActivity target) {
            target.presenter = new MaintenanceModePresenter();
            // viewModelFactory is not injected yet: ViewModelFactory is not in the tree
        }
    }
}
