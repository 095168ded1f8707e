/*
 * Wires the presenter for the unavailable-alarms fragment through a child component made from the
 * application component. Its inject method builds one presenter per call. Shared managers and some
 * use cases come from the parent's providers, and the two installation use cases are created
 * fresh. It needs no alarm-repository use cases.
 */
package app.di;

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository;
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase;
import com.jallatec.mymobile.android.lite.alarm.unavailable.UnavailableAlarmsFragment;
import com.jallatec.mymobile.android.lite.alarm.unavailable.di.UnavailableAlarmsComponent;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper;
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for UnavailableAlarmsComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class UnavailableAlarmsComponentFactory implements UnavailableAlarmsComponent.Factory {
    private final AppComponentImpl component;

    UnavailableAlarmsComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public UnavailableAlarmsComponent create() {
        return new UnavailableAlarmsComponentImpl(component);
    }

    static final class UnavailableAlarmsComponentImpl implements UnavailableAlarmsComponent {
        private final AppComponentImpl component;

        UnavailableAlarmsComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(UnavailableAlarmsFragment target) {
            // Argument order matters and differs from the single-alarm presenter. Here the
            // AlarmUiErrorMapper comes after SessionManager, and SetTemporalFullModeUseCase
            // precedes it. installationRepository.get() is called twice, once for the
            // preferred-installation use case and once for the stored-installations one. The
            // mapper and both installation use cases are new per injection; everything else is
            // cast from a parent provider.
            target.presenter = new UnavailableAlarmsPresenter((SchedulersProvider) component.schedulersProvider.get(), (GetLocaleDataUseCase) component.getLocaleDataUseCase.get(), new GetPreferredInstallationUseCase((InstallationRepository) component.installationRepository.get()), new GetStoredInstallationsUseCase((InstallationRepository) component.installationRepository.get()), (GetServicesUseCase) component.getServicesUseCase.get(), (SetTemporalFullModeUseCase) component.setTemporalFullModeUseCase.get(), (SessionManager) component.sessionManagerDelegate.get(), new AlarmUiErrorMapper(), (AppLoaderManager) component.appLoaderManager.get(), (AppConfigManager) component.appConfigManager.get(), (NavigationCoordinator) component.navigationCoordinator.get());
        }
    }
}
