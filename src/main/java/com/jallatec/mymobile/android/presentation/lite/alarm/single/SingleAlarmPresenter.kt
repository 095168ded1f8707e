package com.jallatec.mymobile.android.presentation.lite.alarm.single

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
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
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenter
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import javax.inject.Inject

/**
 * Presenter for the single alarm screen. Arm, disarm and check always act on the preferred
 * installation read at call time.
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
    private val alarmUiErrorMapper: AlarmUiErrorMapper,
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

    // Last known status. It starts as UNKNOWN, falls back to UNKNOWN when the inventory call
    // fails, and is shown at the start of every setupViewState.
    private var mainAlarmStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN

    override fun handleMissingArguments() {
        super.handleMissingArguments()
        // The base handling runs first, then the screen is closed.
        routerAction { close() }
    }

    override fun setupViewState() {
        // Shows the stored status before any request so the view is never blank. On the first call
        // this is UNKNOWN.
        viewAction { showNewMainAlarmStatus(mainAlarmStatus) }
        // Only installations with ESTINV fetch the inventory status. The result is kept in
        // mainAlarmStatus, and the view only shows it on the next setupViewState.
        if (preferredInstallation.hasService(ServiceModel.ServiceType.ESTINV)) {
            StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_START)
            viewAction { showLoadingMainAlarmStatus() }
            getAlarmStatusInventoryUseCase.execute(preferredInstallation).rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = { useCaseResult ->
                    StatisticsHelper.logEvent(
                        ElkStatusEventModel.STATUS_COMPLETED,
                        attributes = useCaseResult.rawStatus
                    )
                    mainAlarmStatus = useCaseResult.mainAlarmStatus
                },
                onError = {
                    StatisticsHelper.logEvent(
                        ElkStatusEventModel.STATUS_SERVER_ERROR,
                        logMessage = "getAlarmStatus"
                    )
                    mainAlarmStatus = MainAlarmStatusModel.UNKNOWN
                }
            )
        }
        // The check-status option needs the EST service. Without it, this method never shows the
        // option.
        if (preferredInstallation.hasService(ServiceModel.ServiceType.EST)) {
            viewAction { showCheckStatusOption() }
        }
        // One option per status the installation can enter. UNKNOWN adds nothing, so an empty list
        // leaves no options.
        preferredInstallation.getAvailableEnterMainAlarmStatus().forEach { status ->
            when (status) {
                MainAlarmStatusModel.DISARMED -> viewAction { showDisarmOption() }
                MainAlarmStatusModel.ARMED_TOTAL -> viewAction { showArmOption() }
                MainAlarmStatusModel.PARTIAL_DAY -> viewAction { showArmDayOption() }
                MainAlarmStatusModel.PARTIAL_NIGHT -> viewAction { showArmNightOption() }
                MainAlarmStatusModel.UNKNOWN -> {
                    // We don't display anything
                }
            }
        }
    }

    private fun setupDisarmedViewState() {
        viewAction { setupViews(preferredInstallation.isTypeCU()) }
        disableDropdownIfRequired()
    }

    override fun onArmButtonClicked(status: MainAlarmStatusModel) {
        viewAction {
            showChangingMainAlarmStatus(
                status
            )
        }
        // Views are disabled before any request so a second tap cannot send another command. They
        // are set up again only in the error paths.
        viewAction { disableViews() }
        // ARMED_TOTAL maps to ARM1, PARTIAL_DAY to ARMDAY1 and PARTIAL_NIGHT to ARMNIGHT1.
        // DISARMED and UNKNOWN send nothing.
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
    // DISARM_OK or DISARM_ERROR after it.
    override fun onDisarmButtonClicked() {
        viewAction { showChangingMainAlarmStatus(MainAlarmStatusModel.DISARMED) }
        viewAction { disableViews() }
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_CONF)
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_START)
        // On failure the status message is shown, focus moves to the status and the views are set
        // up again so the user can retry.
        disarmPanelUseCase.execute(preferredInstallation, DisarmTypeModel.DARM1).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = {
                StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_COMPLETED, logMessage = "disarmPanel")
            },
            onError = {
                StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_SERVER_ERROR, logMessage = "disarmPanel")
                viewAction { showMainAlarmStatusMessage() }
                viewAction { changeFocusToMainAlarmStatus() }
                viewAction { setupViews(preferredInstallation.isTypeCU()) }
            }
        )
    }

    // Shared by the three arm options. ARM_CONF and ARM_START are logged before the request, and
    // ARM_OK or ARM_ERROR after it.
    private fun armAlarm(armTypeModel: ArmTypeModel) {
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_CONF)
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_START)
        armPanelUseCase.execute(preferredInstallation, armTypeModel).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = {
                StatisticsHelper.logEvent(ElkArmEventModel.ARM_COMPLETED, logMessage = "armPanel")
            },
            onError = {
                StatisticsHelper.logEvent(ElkArmEventModel.ARM_SERVER_ERROR, logMessage = "armPanel")
                viewAction { showMainAlarmStatusMessage() }
                viewAction { changeFocusToMainAlarmStatus() }
                viewAction { setupViews(preferredInstallation.isTypeCU()) }
            }
        )
    }

    // On completion the whole view state is rebuilt through setupViewState, which fetches the
    // inventory again when ESTINV is present. On error the views are set up again without the
    // status message.
    override fun onCheckStatusButtonClicked() {
        viewAction { showLoadingMainAlarmStatus() }
        getAlarmStatusUseCase.execute(preferredInstallation).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = {
                viewAction { setupViewState() }
            },
            onError = {
                viewAction { changeFocusToMainAlarmStatus() }
                viewAction { setupViews(preferredInstallation.isTypeCU()) }
            }
        )
    }
}
