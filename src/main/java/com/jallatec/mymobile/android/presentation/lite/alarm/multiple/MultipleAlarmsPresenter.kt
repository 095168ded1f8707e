/*
 * Drives a screen that arms and disarms the main and perimetral parts of the preferred
 * installation's alarm. setupViewState loads a status inventory when the installation has the
 * ESTINV service. That result fills the two stored statuses and three flags, and the flags decide
 * what the switch and arm-all buttons do on the next tap. Each button handler first shows the
 * target status, then sends an arm or disarm request whose type depends on whether the
 * installation is Fast, CU or another type. A success stores the returned statuses and recomputes
 * the flags; a failure logs a KPI, shows a status again, rebuilds the dropdown and shows an error.
 * Every use case result comes back through rxSubscribe on the scheduler from SchedulersProvider.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.multiple

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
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
import com.jallatec.mymobile.android.domain.utils.RxExtensions.rxSubscribe
import com.jallatec.mymobile.android.domain.utils.hasService
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenter
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenterAction
import com.jallatec.mymobile.android.presentation.lite.alarm.mapper.AlarmUiErrorMapper
import app.alarm.ui.ShowAlarmErrorAction
import app.alarm.ui.ShowUiAlarmErrorAction
import javax.inject.Inject

class MultipleAlarmsPresenter @Inject constructor(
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
    navigationCoordinator: NavigationCoordinator
) : BaseAlarmPresenter<MultipleAlarmsContract.View, MultipleAlarmsContract.Router>(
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
), MultipleAlarmsContract.Presenter {

    // Last known main status. It stays UNKNOWN until an inventory, status check or arm/disarm
    // success writes it; a failed arm on a Fast or CU installation forces it to DISARMED.
    internal var mainAlarmStatus = MainAlarmStatusModel.UNKNOWN

    internal var perimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN

    // When true, the main switch opens the alarm detail screen instead of disarming. It is
    // recomputed as "main is disarmed" by the inventory and arm/disarm successes. It starts true,
    // so before any status arrives the switch navigates.
    internal var mainSwitchUsesRouter = true

    // When true, the perimetral switch arms PERI1 at once; when false, it takes the disarm path.
    // It is true exactly when the stored perimetral status is disarmed.
    internal var perimetralSwitchArmsDirectly = true

    // Picks the arm-all branch over the disarm branch and depends only on the perimetral status.
    // For example, with main ARMED_TOTAL and perimetral DISARMED it is true, so the arm-all button
    // arms both parts again.
    internal var armAllArmsDirectly = true

    // With the router flag set, canDisarm passes whether the stored main status is armed, so an
    // UNKNOWN status goes through as its own isArmed result.
    override fun onSwitchArmStateButtonClicked() {
        if (mainSwitchUsesRouter) {
            routerAction { it.navigateToAlarmDetail(canDisarm = mainAlarmStatus.isArmed()) }
        } else {
            // Main can be disarmed alone without asking on CU installations, or when the
            // perimetral part is already off. Otherwise a dialog asks first, and confirming it
            // disarms both parts through disarmAll.
            if (preferredInstallation.isTypeCU() || perimetralAlarmStatus.isDisarmed()) {
                // The target status is shown before the request is sent. A later failure puts the
                // stored status back on screen.
                MainAlarmStatusModel.DISARMED.let { model ->
                    viewAction { it.showNewMainAlarmStatus(model) }
                }

                hideAlarmLoader()

                disarmPanel(DisarmTypeModel.DARM1)
            } else {
                viewAction { it.showDisarmMainAlarmDialog() }
            }
        }
    }

    // Maps the chosen status to an arm type, or to DARM1 for DISARMED. UNKNOWN or any other value
    // only updates the view and re-enables it, with no request.
    override fun onChangeMainAlarmStatusButtonClicked(mainAlarmStatus: MainAlarmStatusModel) {
        viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }

        hideAlarmLoader()

        when (mainAlarmStatus) {
            MainAlarmStatusModel.ARMED_TOTAL -> armPanel(ArmTypeModel.ARM1)
            MainAlarmStatusModel.PARTIAL_DAY -> armPanel(ArmTypeModel.ARMDAY1)
            MainAlarmStatusModel.PARTIAL_NIGHT -> armPanel(ArmTypeModel.ARMNIGHT1)
            MainAlarmStatusModel.DISARMED -> disarmPanel(DisarmTypeModel.DARM1)
            else -> Unit
        }
    }

    override fun onConfirmDisarmMainAlarmButtonClicked() {
        disarmAll()
    }

    // The arm-all branch shows both parts armed and sends one combined request. Fast installations
    // get ARMINTEXT1; every other type gets ARM1PERI1.
    override fun onArmOrDisarmAllButtonClicked() {
        if (armAllArmsDirectly) {
            MainAlarmStatusModel.ARMED_TOTAL.let { model ->
                viewAction { it.showNewMainAlarmStatus(model) }
            }
            PerimetralAlarmStatusModel.ARMED.let { model ->
                viewAction { it.showNewPerimetralAlarmStatus(model) }
            }

            hideAlarmLoader()

            if (preferredInstallation.isTypeFast()) {
                armPanel(ArmTypeModel.ARMINTEXT1)
            } else {
                armPanel(ArmTypeModel.ARM1PERI1)
            }
        } else {
            // Disarms only what is armed: both parts go through disarmAll, main alone uses DARM1,
            // and perimetral alone uses DARM1 on Fast or DARMPERI elsewhere. If neither part is
            // armed, the tap does nothing.
            if (mainAlarmStatus.isArmed() && perimetralAlarmStatus.isArmed()) {
                disarmAll()
            } else if (mainAlarmStatus.isArmed()) {
                MainAlarmStatusModel.DISARMED.let { model ->
                    viewAction { it.showNewMainAlarmStatus(model) }
                }

                hideAlarmLoader()

                disarmPanel(DisarmTypeModel.DARM1)
            } else if (perimetralAlarmStatus.isArmed()) {
                PerimetralAlarmStatusModel.DISARMED.let { model ->
                    viewAction { it.showNewPerimetralAlarmStatus(model) }
                }

                // The perimetral-only paths enable the perimetral button rather than calling
                // hideAlarmLoader.
                viewAction { it.enablePerimetralAlarmButton() }

                if (preferredInstallation.isTypeFast()) {
                    disarmPanel(DisarmTypeModel.DARM1)
                } else {
                    disarmPanel(DisarmTypeModel.DARMPERI)
                }
            }
        }
    }

    override fun onSwitchPerimetralArmStateButtonClicked() {
        if (perimetralSwitchArmsDirectly) {
            PerimetralAlarmStatusModel.ARMED.let { model ->
                viewAction { it.showNewPerimetralAlarmStatus(model) }
            }

            viewAction { it.enablePerimetralAlarmButton() }

            armPanel(ArmTypeModel.PERI1)
        } else {
            // Mirrors the main switch: perimetral can be disarmed alone on CU installations or
            // when main is already disarmed; otherwise the perimetral confirmation dialog is
            // shown.
            if (preferredInstallation.isTypeCU() || mainAlarmStatus.isDisarmed()) {
                PerimetralAlarmStatusModel.DISARMED.let { model ->
                    viewAction { it.showNewPerimetralAlarmStatus(model) }
                }

                viewAction { it.enablePerimetralAlarmButton() }

                // Fast installations disarm with DARM1 even when only the perimetral part is meant
                // to go off.
                if (preferredInstallation.isTypeFast()) {
                    disarmPanel(DisarmTypeModel.DARM1)
                } else {
                    disarmPanel(DisarmTypeModel.DARMPERI)
                }
            } else {
                viewAction { it.showDisarmPerimetralAlarmDialog() }
            }
        }
    }

    override fun onConfirmDisarmPerimetralAlarmButtonClicked() {
        disarmAll()
    }

    // A manual check uses getAlarmStatusUseCase, not the inventory use case. Its success writes
    // only the main status and leaves the perimetral status and all three flags as they were.
    override fun onCheckStatusButtonClicked() {
        viewAction { it.showProgress() }

        hideAlarmLoader()

        this.getAlarmStatusUseCase.execute(preferredInstallation).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = ::getStatusSuccess,
            onError = ::getStatusFailure
        )
    }

    // The base shows the no-installations error first, then the screen is closed.
    override fun handleMissingArguments() {
        super.handleMissingArguments()
        routerAction {
            it.close()
        }
    }

    private fun getStatusSuccess(alarmStatusModel: StatusResponseModel) {
        // Only mainAlarmStatus is taken from the response here. The routing flags are not
        // recomputed, so the switches keep their previous behaviour until an inventory or
        // arm/disarm success.
        alarmStatusModel.mainAlarmStatus.let {
            mainAlarmStatus = it
            viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }
        }

        viewAction {
            it.apply {
                hideProgress()
                showAlarmsStatusMessage()
            }
        }
    }

    private fun getStatusFailure(error: Throwable) {
        viewAction { it.hideProgress() }
        // The error is mapped for the UI and passed with 0, the same number disarm failures use.
        // Arm failures pass 1 and inventory failures pass 2.
        viewAction(ShowUiAlarmErrorAction(alarmUiErrorMapper.from(error), 0))
    }

    // The confirm and start events open the statistics sequence. The matching completed or error
    // KPI is logged in the callbacks.
    private fun armPanel(armType: ArmTypeModel) {
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_CONF)
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_START)

        this.armPanelUseCase.execute(preferredInstallation, armType).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = ::onArmingSuccess,
            onError = ::onArmingFailure
        )
    }

    private fun disarmPanel(armType: DisarmTypeModel) {
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_CONF)
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_START)

        this.disarmPanelUseCase.execute(preferredInstallation, armType).rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = ::onDisarmingSuccess,
            onError = ::onDisarmingFailure
        )
    }

    // Shows both parts disarmed, then sends one request. Fast installations use DARM1 alone, while
    // other types use DARM1DARMPERI to cover both parts.
    private fun disarmAll() {
        MainAlarmStatusModel.DISARMED.let { model ->
            viewAction { it.showNewMainAlarmStatus(model) }
        }

        PerimetralAlarmStatusModel.DISARMED.let { model ->
            viewAction { it.showNewPerimetralAlarmStatus(model) }
        }

        hideAlarmLoader()

        if (preferredInstallation.isTypeFast()) {
            disarmPanel(DisarmTypeModel.DARM1)
        } else {
            disarmPanel(DisarmTypeModel.DARM1DARMPERI)
        }
    }

    // Asks the view to rebuild the installation dropdown, then lets the base presenter disable it
    // if its own rules require that. Every failure handler calls this.
    private fun resetDropdown() {
        viewAction(BaseAlarmPresenterAction(this, SETUP_DROPDOWN))

        disableDropdownIfRequired()
    }

    private fun hideAlarmLoader() {
        viewAction { it.enableViews() }
    }

    // The dropdown is always set up. The inventory request runs only with ESTINV, and the
    // main-status loading indicator shows only with EST. An installation with neither service gets
    // no status load, so both statuses stay at their current values.
    override fun setupViewState() {
        viewAction(BaseAlarmPresenterAction(this, SETUP_DROPDOWN))

        if (preferredInstallation.hasService(ServiceModel.ServiceType.ESTINV)) {
            StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_START)

            viewAction { it.showProgress() }

            this.getAlarmStatusInventoryUseCase.execute(preferredInstallation).rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = ::onAlarmStatusInventorySuccess,
                onError = ::onAlarmStatusInventoryFailure
            )
        }

        if (preferredInstallation.hasService(ServiceModel.ServiceType.EST)) {
            viewAction { it.showLoadingMainAlarmStatus() }
        }
    }

    // Writes the same statuses and flags as storeAlarmStatus, but also pushes both statuses to the
    // view and hides progress. For example, main DISARMED and perimetral ARMED give
    // mainSwitchUsesRouter true, perimetralSwitchArmsDirectly false and armAllArmsDirectly false.
    private fun onAlarmStatusInventorySuccess(alarmStatusInventory: StatusResponseModel) {
        logAlarmStatusInventorySuccessEvent(alarmStatusInventory)

        alarmStatusInventory.mainAlarmStatus.let {
            mainAlarmStatus = it
            mainSwitchUsesRouter = it.isDisarmed()
            viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }
        }


        alarmStatusInventory.perimetralAlarmStatus.let {
            perimetralAlarmStatus = it
            perimetralSwitchArmsDirectly = it.isDisarmed()
            viewAction { it.showNewPerimetralAlarmStatus(perimetralAlarmStatus) }
        }
        // Read after the perimetral status above has been stored, so it reflects the new
        // inventory.
        armAllArmsDirectly = !perimetralAlarmStatus.isArmed()


        viewAction { it.hideProgress() }

        hideAlarmLoader()
    }

    private fun onAlarmStatusInventoryFailure(throwable: Throwable) {
        viewAction { it.hideProgress() }

        logAlarmStatusInventoryFailureEvent(throwable)

        resetDropdown()

        // Any throwable that is not an ApiError is replaced by a default ApiError before it
        // reaches the view.
        viewAction(ShowAlarmErrorAction(this, throwable as? ApiError ?: ApiError(), 2))
    }

    // Updates only the stored state and flags. It does not touch the view, which already shows the
    // target status set before the request.
    private fun storeAlarmStatus(alarmInfo: StatusResponseModel) {
        mainAlarmStatus = alarmInfo.mainAlarmStatus
        perimetralAlarmStatus = alarmInfo.perimetralAlarmStatus
        mainSwitchUsesRouter = mainAlarmStatus.isDisarmed()
        perimetralSwitchArmsDirectly = perimetralAlarmStatus.isDisarmed()
        armAllArmsDirectly = !perimetralAlarmStatus.isArmed()
    }

    // Stores the panel's answer, so the flags match what the panel reports rather than what was
    // requested. The dropdown is then disabled.
    private fun onArmingSuccess(alarmInfo: StatusResponseModel) {
        logArmingSuccessEvent(alarmInfo)
        storeAlarmStatus(alarmInfo)

        hideAlarmLoader()

        viewAction { it.disableDropdown() }
    }

    // The KPI is logged first, before any stored status is changed.
    private fun onArmingFailure(throwable: Throwable) {
        logArmingFailureEvent(throwable)

        // Only Fast and CU installations are reset to DISARMED here. Other types show the stored
        // state again.
        if (preferredInstallation.isTypeFast() || preferredInstallation.isTypeCU()) {
            MainAlarmStatusModel.DISARMED.let {
                mainAlarmStatus = it
                viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }
            }
        }

        // Uses the same condition as the block above. Fast and CU therefore end with both stored
        // statuses DISARMED, while other types keep their stored statuses and only redraw them.
        if (preferredInstallation.isTypeFast() || preferredInstallation.isTypeCU()) {
            PerimetralAlarmStatusModel.DISARMED.let {
                perimetralAlarmStatus = it
                viewAction { it.showNewPerimetralAlarmStatus(perimetralAlarmStatus) }
            }
        } else {
            viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }
            viewAction { it.showNewPerimetralAlarmStatus(perimetralAlarmStatus) }
        }

        resetDropdown()

        // Arm failures pass 1 to the error action, unlike the 0 used for disarm failures.
        viewAction(ShowAlarmErrorAction(this, throwable as? ApiError ?: ApiError(), 1))
    }

    private fun onDisarmingSuccess(alarmInfo: StatusResponseModel) {
        logDisarmingSuccessEvent(alarmInfo)
        storeAlarmStatus(alarmInfo)

        hideAlarmLoader()

        viewAction { it.disableDropdown() }
    }

    // Any disarm failure shows the stored state of both parts again, including a failed
    // perimetral-only disarm.
    private fun onDisarmingFailure(throwable: Throwable) {
        logDisarmingFailureEvent(throwable)

        // Views are re-enabled before the stored statuses replace the target statuses the handler
        // showed.
        hideAlarmLoader()

        viewAction { it.showNewMainAlarmStatus(mainAlarmStatus) }

        viewAction { it.showNewPerimetralAlarmStatus(perimetralAlarmStatus) }

        resetDropdown()

        // Non-ApiError throwables become a default ApiError, as in the other failure handlers.
        viewAction(ShowAlarmErrorAction(this, throwable as? ApiError ?: ApiError(), 0))
    }

    // Statistics: a success closes its sequence as COMPLETED with the panel's raw status; a
    // failure closes it by the origin of the mapped error (BaseAlarmPresenter's KPIs).
    private fun logAlarmStatusInventorySuccessEvent(result: StatusResponseModel) =
        StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_COMPLETED, attributes = result.rawStatus)

    private fun logAlarmStatusInventoryFailureEvent(error: Throwable) =
        sendStatusErrorKpi(alarmUiErrorMapper.from(error))

    private fun logArmingSuccessEvent(result: StatusResponseModel) =
        StatisticsHelper.logEvent(ElkArmEventModel.ARM_COMPLETED, attributes = result.rawStatus)

    private fun logArmingFailureEvent(error: Throwable) =
        sendArmErrorKpi(alarmUiErrorMapper.from(error))

    private fun logDisarmingSuccessEvent(result: StatusResponseModel) =
        StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_COMPLETED, attributes = result.rawStatus)

    private fun logDisarmingFailureEvent(error: Throwable) =
        sendDisarmErrorKpi(alarmUiErrorMapper.from(error))

    private companion object {
        // BaseAlarmPresenterAction id that fills the installation dropdown
        const val SETUP_DROPDOWN = 2
    }
}
