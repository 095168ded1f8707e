/*
 * Backs the unavailable-alarms screen and keeps no state of its own. Creation logs one statistics
 * dump event after the base onCreate. The retry tap sends no request; it routes to the
 * installations screen through routerAction. All constructor dependencies go straight to
 * BaseAlarmPresenter.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.unavailable

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.presentation.common.base.routerAction
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import app.alarm.ui.AlarmViewActions
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenter
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import javax.inject.Inject

/**
 * Holds no properties; every argument is forwarded by name to BaseAlarmPresenter.
 */
class UnavailableAlarmsPresenter @Inject constructor(
    schedulersProvider: SchedulersProvider,
    getLocaleDataUseCase: GetLocaleDataUseCase,
    getPreferredInstallationUseCase: GetPreferredInstallationUseCase,
    getStoredInstallationsUseCase: GetStoredInstallationsUseCase,
    getServicesUseCase: GetServicesUseCase,
    setTemporalFullModeUseCase: SetTemporalFullModeUseCase,
    sessionManager: SessionManager,
    alarmUiErrorMapper: AlarmUiErrorMapper,
    appLoaderManager: AppLoaderManager,
    appConfigManager: AppConfigManager,
    navigationCoordinator: NavigationCoordinator
) : BaseAlarmPresenter<UnavailableAlarmsContract.View, UnavailableAlarmsContract.Router>(
    schedulersProvider = schedulersProvider,
    getLocaleDataUseCase = getLocaleDataUseCase,
    getPreferredInstallationUseCase = getPreferredInstallationUseCase,
    getStoredInstallationsUseCase = getStoredInstallationsUseCase,
    getServicesUseCase = getServicesUseCase,
    setTemporalFullModeUseCase = setTemporalFullModeUseCase,
    sessionManager = sessionManager,
    alarmUiErrorMapper = alarmUiErrorMapper,
    appLoaderManager = appLoaderManager,
    appConfigManager = appConfigManager,
    navigationCoordinator = navigationCoordinator
), UnavailableAlarmsContract.Presenter {

    /**
     * The event is logged each time onCreate runs, after the base setup, so a recreated presenter
     * logs it again.
     */
    override fun onCreate() {
        super.onCreate()
        StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_LITE_UNAVAILABLE_ALARMS)
    }

    /**
     * Retry means leaving for the installations screen rather than reloading alarms here.
     */
    override fun onRetryButtonClicked() {
        routerAction(AlarmViewActions.NAVIGATE_TO_INSTALLATIONS)
    }
}
