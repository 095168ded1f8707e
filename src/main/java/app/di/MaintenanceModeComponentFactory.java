/*
 * Wires the maintenance mode activity: create() returns a MaintenanceModeComponentImpl over the
 * application component, and inject() sets a presenter and a view model factory. The view model's
 * dependencies are fetched when the factory runs its supplier lambda, not at injection time.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider;
import com.jallatec.mymobile.android.presentation.common.maintenancemode.presenter.MaintenanceModePresenter;
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeViewModel;
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory;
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
            // The presenter has a no-argument constructor, so it draws nothing from the
            // application graph.
            target.presenter = new MaintenanceModePresenter();
            // The lambda captures this subcomponent's component field. Each time the factory
            // invokes it, appConfigManager and stringResourceProvider are read again and a new
            // MaintenanceModeViewModel is built.
            target.viewModelFactory = new ViewModelFactory<>(() -> new MaintenanceModeViewModel((AppConfigManager) component.appConfigManager.get(), (StringResourceProvider) component.stringResourceProvider.get()));
        }
    }
}
