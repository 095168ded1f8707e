/*
 * Builds the lite multiple-alarms fragment's presenter. create() returns a
 * MultipleAlarmsComponentImpl holding the AppComponentImpl, and its single inject() assigns one
 * MultipleAlarmsPresenter built from fifteen constructor arguments. Installation and alarm use
 * cases are created here around two repositories, and the rest comes straight from the application
 * component's providers. No presenter is kept, so each injection yields a new one.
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
import com.jallatec.mymobile.android.lite.alarm.multiple.MultipleAlarmsFragment;
import com.jallatec.mymobile.android.lite.alarm.multiple.di.MultipleAlarmsComponent;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper;
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for MultipleAlarmsComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class MultipleAlarmsComponentFactory implements MultipleAlarmsComponent.Factory {
    private final AppComponentImpl component;

    MultipleAlarmsComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public MultipleAlarmsComponent create() {
        return new MultipleAlarmsComponentImpl(component);
    }

    static final class MultipleAlarmsComponentImpl implements MultipleAlarmsComponent {
        private final AppComponentImpl component;

        MultipleAlarmsComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Arguments are positional, and neighbouring pairs such as status inventory and status, or
         * arm and disarm, are distinct types, so a swapped pair fails to compile rather than
         * miswiring.
         */
        @Override
        public void inject(MultipleAlarmsFragment target) {
            // Two use cases wrap installationRepository (preferred and stored installations) and
            // four wrap alarmRepository (status inventory, status, arm and disarm). Each wrapper
            // reads its provider on its own, so one call runs installationRepository.get() twice
            // and alarmRepository.get() four times.
            target.presenter = new MultipleAlarmsPresenter((SchedulersProvider) component.schedulersProvider.get(), (GetLocaleDataUseCase) component.getLocaleDataUseCase.get(), new GetPreferredInstallationUseCase((InstallationRepository) component.installationRepository.get()), new GetStoredInstallationsUseCase((InstallationRepository) component.installationRepository.get()), (GetServicesUseCase) component.getServicesUseCase.get(), new GetAlarmStatusInventoryUseCase((AlarmRepository) component.alarmRepository.get()), new GetAlarmStatusUseCase((AlarmRepository) component.alarmRepository.get()), new ArmPanelUseCase((AlarmRepository) component.alarmRepository.get()), new DisarmPanelUseCase((AlarmRepository) component.alarmRepository.get()), new AlarmUiErrorMapper(), (SetTemporalFullModeUseCase) component.setTemporalFullModeUseCase.get(), (SessionManager) component.sessionManagerDelegate.get(), (AppLoaderManager) component.appLoaderManager.get(), (AppConfigManager) component.appConfigManager.get(), (NavigationCoordinator) component.navigationCoordinator.get());
        }
    }
}
