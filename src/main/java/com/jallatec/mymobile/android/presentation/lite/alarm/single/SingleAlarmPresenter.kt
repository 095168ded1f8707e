/*
 * Drives the single-alarm screen. On setup it shows the stored mainAlarmStatus, fetches the
 * inventory status when the installation has ESTINV, and lists an option for each status the
 * installation can enter. Arm, disarm and check-status taps each send one request for the
 * preferred installation on the scheduler from schedulersProvider. Each answer goes to a
 * SingleAlarmPresenterAction, with a different number at each call site. Every error callback
 * wraps a non-ApiError throwable in a default ApiError first, and mainAlarmStatus is the only
 * status state this class holds.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.single

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkDisarmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkStatusEventModel
import com.jallatec.mymobile.android.domain.usecases.alarm.ArmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusInventoryUseCase
import com.jallatec.mymobile.android.domain.usecases.alarm.GetAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableEnterMainAlarmStatus
import com.jallatec.mymobile.android.domain.utils.hasService
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenter
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import alarm.presenter.actions.SingleAlarmPresenterAction
import alarm.ui.MainAlarmStatusLambda
import app.alarm.ui.AlarmViewActions
import javax.inject.Inject

/**
 * Only the dependencies used directly here are kept as properties; the rest are passed straight to
 * BaseAlarmPresenter, and schedulersProvider and alarmUiErrorMapper go to both.
 */
class SingleAlarmPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    getLocaleDataUseCase: GetLocaleDataUseCase,
    getPreferredInstallationUseCase: GetPreferredInstallationUseCase,
    getStoredInstallationsUseCase: GetStoredInstallationsUseCase,
    getServicesUseCase: GetServicesUseCase,
    private val getAlarmStatusInventoryUseCase: GetAlarmStatusInventoryUseCase,
    private val getAlarmStatusUseCase: GetAlarmStatusUseCase,
    private val armPanelUseCase: ArmPanelUseCase,
    private val disarmPanelUseCase: DisarmPanelUseCase,
    internal val alarmUiErrorMapper: AlarmUiErrorMapper,
    setTemporalFullModeUseCase: SetTemporalFullModeUseCase,
    sessionManager: SessionManager,
    appLoaderManager: AppLoaderManager,
    appConfigManager: AppConfigManager,
    navigationCoordinator: NavigationCoordinator,
) : BaseAlarmPresenter<SingleAlarmContract.View, SingleAlarmContract.Router>(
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
), SingleAlarmContract.Presenter {

    // Starts as UNKNOWN; being internal, it can be read and written from anywhere in the module,
    // not only in this class.
    internal var mainAlarmStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN

    // The base handling runs first, then the router closes the screen so it does not stay open
    // without its arguments.
    override fun handleMissingArguments() {
        super.handleMissingArguments()
        routerAction { close() }
    }

    override fun setupViewState() {
        // Shown before any request, so the screen has a status while loading; on a fresh presenter
        // this is UNKNOWN.
        viewAction { showNewMainAlarmStatus(mainAlarmStatus) }
        // Only installations with the ESTINV service fetch the inventory status on setup.
        // STATUS_START is logged and the loading state shown before subscribing.
        if (preferredInstallation.hasService(ServiceModel.ServiceType.ESTINV)) {
            StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_START)
            viewAction(AlarmViewActions.SHOW_LOADING_MAIN_ALARM_STATUS)
            // Any failure that is not an ApiError is wrapped in a default ApiError, so the error
            // action always receives an ApiError.
            getAlarmStatusInventoryUseCase.execute(preferredInstallation).rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = SingleAlarmPresenterAction(this, 8),
                onError = { SingleAlarmPresenterAction(this, 7)(it as? ApiError ?: ApiError()) }
            )
        }
        // EST is checked apart from ESTINV, so an installation with both gets the inventory fetch
        // and the manual check option.
        if (preferredInstallation.hasService(ServiceModel.ServiceType.EST)) {
            viewAction(AlarmViewActions.SHOW_CHECK_STATUS_OPTION)
        }
        // Each reachable status adds its own option. For example, a list of DISARMED and
        // PARTIAL_NIGHT shows only the disarm and night options, and an UNKNOWN entry adds
        // nothing.
        preferredInstallation.getAvailableEnterMainAlarmStatus().forEach { status ->
            when (status) {
                MainAlarmStatusModel.DISARMED -> viewAction(AlarmViewActions.SHOW_DISARM_OPTION)
                MainAlarmStatusModel.ARMED_TOTAL -> viewAction(AlarmViewActions.SHOW_ARM_OPTION)
                MainAlarmStatusModel.PARTIAL_DAY -> viewAction(AlarmViewActions.SHOW_ARM_DAY_OPTION)
                MainAlarmStatusModel.PARTIAL_NIGHT -> viewAction(AlarmViewActions.SHOW_ARM_NIGHT_OPTION)
                MainAlarmStatusModel.UNKNOWN -> {
                    // We don't display anything
                }
            }
        }
    }

    // After every answer: the views are set up for the installation, then the status is shown and
    // only the options reachable from it are enabled.
    internal fun setupDisarmedViewState() {
        viewAction(SingleAlarmPresenterAction(this, 2))
        viewAction(SingleAlarmPresenterAction(this, 9))
        // Called last, after both view actions.
        disableDropdownIfRequired()
    }

    override fun onArmButtonClicked(status: MainAlarmStatusModel) {
        // Views are disabled before any request so a second tap cannot send another command; every
        // answer sets them up again.
        viewAction(MainAlarmStatusLambda(status, 2))
        // Maps the tapped status to an arm command. For example, PARTIAL_DAY sends ARMDAY1 through
        // armAlarm, while DISARMED and UNKNOWN send no request.
        when (status) {
            MainAlarmStatusModel.ARMED_TOTAL -> armAlarm(ArmTypeModel.ARM1)
            MainAlarmStatusModel.PARTIAL_DAY -> armAlarm(ArmTypeModel.ARMDAY1)
            MainAlarmStatusModel.PARTIAL_NIGHT -> armAlarm(ArmTypeModel.ARMNIGHT1)
            MainAlarmStatusModel.DISARMED -> {
                // Not required
            }
            MainAlarmStatusModel.UNKNOWN -> {
                // Not required
            }
        }
    }

    // Always sends DARM1. DISARM_CONF and DISARM_START are logged before the request, then
    // DISARM_COMPLETED or the error's KPI after it.
    override fun onDisarmButtonClicked() {
        // DISARMED is passed as the tapped status, the same way an arm tap passes its target
        // status.
        viewAction(MainAlarmStatusLambda(MainAlarmStatusModel.DISARMED, 2))
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_CONF)
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_START)
        // On failure the status becomes UNKNOWN, the views are set up again so the user can retry
        // and the error is shown.
        disarmPanelUseCase.execute(preferredInstallation, DisarmTypeModel.DARM1).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = SingleAlarmPresenterAction(this, 6),
            onError = { SingleAlarmPresenterAction(this, 5)(it as? ApiError ?: ApiError()) }
        )
    }

    // Shared by the three arm options. ARM_CONF and ARM_START are logged before the request, and
    // ARM_COMPLETED or the error's KPI after it.
    private fun armAlarm(armTypeModel: ArmTypeModel) {
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_CONF)
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_START)
        // The command targets preferredInstallation as read at the moment of the call, and
        // failures are wrapped into ApiError as in the other requests.
        armPanelUseCase.execute(preferredInstallation, armTypeModel).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = SingleAlarmPresenterAction(this, 4),
            onError = { SingleAlarmPresenterAction(this, 3)(it as? ApiError ?: ApiError()) }
        )
    }

    // On completion the answered status is shown with the status message. On error the views are
    // set up again and the error is shown, without the status message.
    override fun onCheckStatusButtonClicked() {
        // Only the loading state is shown first; unlike the arm and disarm taps, this path
        // disables no views and logs no statistics.
        viewAction(AlarmViewActions.SHOW_LOADING_MAIN_ALARM_STATUS)
        // Uses getAlarmStatusUseCase, not the inventory use case that setupViewState calls.
        getAlarmStatusUseCase.execute(preferredInstallation).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = SingleAlarmPresenterAction(this, 1),
            onError = { SingleAlarmPresenterAction(this, 0)(it as? ApiError ?: ApiError()) }
        )
    }
}
