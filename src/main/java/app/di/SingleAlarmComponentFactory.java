/*
 * Wires the single-alarm fragment's presenter through a child component made from the application
 * component. The inject method is the whole data path. Shared managers, coordinators and some use
 * cases are read from the parent's providers. Installation and alarm use cases are built new
 * around repositories from those providers. All of them are then passed in one positional
 * constructor call. A new presenter, with new use-case objects, results from every injection.
 */
package app.di;

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository;
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository;
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase;
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase;
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase;
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment;
import com.jallatec.mymobile.android.lite.alarm.single.di.SingleAlarmComponent;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper;
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for SingleAlarmComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class SingleAlarmComponentFactory implements SingleAlarmComponent.Factory {
    private final AppComponentImpl component;

    SingleAlarmComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SingleAlarmComponent create() {
        return new SingleAlarmComponentImpl(component);
    }

    static final class SingleAlarmComponentImpl implements SingleAlarmComponent {
        private final AppComponentImpl component;

        SingleAlarmComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(SingleAlarmFragment target) {
            // The argument order must match the presenter's constructor exactly, because several
            // neighbours are use cases whose types would be easy to swap by mistake.
            // installationRepository.get() is called twice and alarmRepository.get() four times,
            // once for each wrapping use case. Whether those calls return one repository or
            // several depends on how the parent's providers are scoped. The four alarm use cases
            // (inventory, status, arm, disarm), the two installation use cases and the
            // AlarmUiErrorMapper are new objects per call. Session, loader, config and navigation
            // come straight from parent providers, cast to their interface types.
            target.presenter = new SingleAlarmPresenter((SchedulersProvider) component.schedulersProvider.get(), (GetLocaleDataUseCase) component.getLocaleDataUseCase.get(), new GetPreferredInstallationUseCase((InstallationRepository) component.installationRepository.get()), new GetStoredInstallationsUseCase((InstallationRepository) component.installationRepository.get()), (GetServicesUseCase) component.getServicesUseCase.get(), new GetAlarmStatusInventoryUseCase((AlarmRepository) component.alarmRepository.get()), new GetAlarmStatusUseCase((AlarmRepository) component.alarmRepository.get()), new ArmPanelUseCase((AlarmRepository) component.alarmRepository.get()), new DisarmPanelUseCase((AlarmRepository) component.alarmRepository.get()), new AlarmUiErrorMapper(), (SetTemporalFullModeUseCase) component.setTemporalFullModeUseCase.get(), (SessionManager) component.sessionManagerDelegate.get(), (AppLoaderManager) component.appLoaderManager.get(), (AppConfigManager) component.appConfigManager.get(), (NavigationCoordinator) component.navigationCoordinator.get());
        }
    }
}
