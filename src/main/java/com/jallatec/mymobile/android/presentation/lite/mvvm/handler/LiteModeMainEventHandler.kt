/*
 * Turns Lite Mode user events into alarm and smart lock requests and keeps the screen state of a
 * LiteModeHandlerContext in step with them. Each public handler first checks that an installation
 * is selected, either through the validator or through getValidInstallation; if none is selected
 * it reports a no-installation message and returns a ValidationFailed result. Otherwise it writes
 * a pending state through the reducers, logs an analytics start, subscribes to a use case and adds
 * the subscription to the context's composite disposable. Results come back through private
 * extension callbacks that reduce alarm or smart lock state, log completion or error and emit
 * snackbar effects. Lock, unlock and open-door commands are not sent here; they are handed to
 * SmartLockOperationQueue.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.models.smartlock.DevicesListResponseModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeAlarmUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeSmartLockUiState
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeArmMainAlarmUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeArmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeArmPerimetralAlarmUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeDisarmMainAlarmUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeDisarmPerimetralAlarmUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeGetInitialAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeRefreshAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeRetryAlarmStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeGetDevicesListUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeGetSmartLockStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeGetSmartLocksUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeLockSmartLockUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeOpenDoorUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeRefreshSmartLockStatusUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeUnlockSmartLockUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import com.jallatec.mymobile.android.domain.utils.hasService
import com.jallatec.mymobile.android.domain.utils.hasSmartLockService
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommandFactory
import com.jallatec.mymobile.android.presentation.lite.mvvm.queue.SmartLockOperationQueue
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeAlarmStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeDialogStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeLoadingStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeSmartLockStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.DisarmValidationResult
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.InstallationScope
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.LiteModeAlarmOperationValidator
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.PerimetralSwitchValidationResult
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.SmartLockOperationScope
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.SwitchValidationResult
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.ValidSmartLock
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.ValidationResult
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.getValidInstallation
import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.getValidSmartLock

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * Handles main Lite Mode feature events including alarm control, SmartLock control, and refresh operations
 */
internal class LiteModeMainEventHandler @Inject constructor(
    liteModeArmMainAlarmUseCase: LiteModeArmMainAlarmUseCase,
    private val liteModeArmPerimetralAlarmUseCase: LiteModeArmPerimetralAlarmUseCase,
    private val liteModeDisarmMainAlarmUseCase: LiteModeDisarmMainAlarmUseCase,
    private val liteModeDisarmPerimetralAlarmUseCase: LiteModeDisarmPerimetralAlarmUseCase,
    private val liteModeGetInitialAlarmStatusUseCase: LiteModeGetInitialAlarmStatusUseCase,
    private val liteModeRefreshAlarmStatusUseCase: LiteModeRefreshAlarmStatusUseCase,
    private val liteModeRetryAlarmStatusUseCase: LiteModeRetryAlarmStatusUseCase,
    private val liteModeArmPanelUseCase: LiteModeArmPanelUseCase,
    liteModeGetSmartLocksUseCase: LiteModeGetSmartLocksUseCase,
    private val liteModeGetDevicesListUseCase: LiteModeGetDevicesListUseCase,
    liteModeGetSmartLockStatusUseCase: LiteModeGetSmartLockStatusUseCase,
    liteModeLockSmartLockUseCase: LiteModeLockSmartLockUseCase,
    liteModeUnlockSmartLockUseCase: LiteModeUnlockSmartLockUseCase,
    liteModeOpenDoorUseCase: LiteModeOpenDoorUseCase,
    liteModeRefreshSmartLockStatusUseCase: LiteModeRefreshSmartLockStatusUseCase,
    private val smartLockRepository: SmartLockRepository,
    private val liteModeAlarmOperationValidator: LiteModeAlarmOperationValidator,
    private val liteModeAlarmAnalyticsLogger: LiteModeAlarmAnalyticsLogger,
    private val alarmUiErrorMapper: AlarmUiErrorMapper,
    private val liteModeMessageProvider: LiteModeMessageProvider,
    private val schedulersProvider: SchedulersProvider,
    private val errorHandler: LiteModeErrorHandler,
    private val smartLockCommandFactory: SmartLockCommandFactory,
    private val smartLockOperationQueue: SmartLockOperationQueue,
) {

    // Monitor held only by the synchronized blocks in handleSetupAlarmManagement, where the latest
    // state is read with getCurrentState and written back while the lock is held. The other state
    // updates in this class do not take it.
    private val lock = Any()

    // Total arming sends ARM1 and shows ARMED_TOTAL as the pending main status until the request
    // answers.
    fun handleArmTotalButtonClicked(context: LiteModeHandlerContext): AlarmEventResult {
        // The three arm handlers pair an arm request with the status the UI expects.
        // handleArmOperationSuccess(StatusResponseModel, …) maps a returned status back to one of
        // these same three arm types.
        return armAlarm(
            context = context,
            armTypeModel = ArmTypeModel.ARM1,
            mainAlarmStatusModel = MainAlarmStatusModel.ARMED_TOTAL,
        )
    }

    // Day partial arming pairs the ARMDAY1 request with the PARTIAL_DAY pending status.
    fun handleArmPartialButtonClicked(context: LiteModeHandlerContext): AlarmEventResult {
        return armAlarm(
            context = context,
            armTypeModel = ArmTypeModel.ARMDAY1,
            mainAlarmStatusModel = MainAlarmStatusModel.PARTIAL_DAY,
        )
    }

    // Night partial arming pairs the ARMNIGHT1 request with the PARTIAL_NIGHT pending status.
    fun handleArmPartialNightButtonClicked(context: LiteModeHandlerContext): AlarmEventResult {
        return armAlarm(
            context = context,
            armTypeModel = ArmTypeModel.ARMNIGHT1,
            mainAlarmStatusModel = MainAlarmStatusModel.PARTIAL_NIGHT,
        )
    }

    // Disarms the main alarm, either at once or after a confirmation dialog, depending on the
    // validator. The result is first wrapped in an InstallationScope, so that the
    // missing-installation case is reported in a single place at the end. Unlike the switch
    // handlers, this one reports a missing installation through errorHandler.handleValidationError
    // rather than by emitting ShowMessage itself.
    fun handleDisarmButtonClicked(context: LiteModeHandlerContext): AlarmEventResult {
        // getValidInstallation yields null when no usable installation is selected, and that leads
        // to the InvalidInstallation branch.
        val installation = context.getValidInstallation()?.installation
        val scope = if (installation != null) {
            val currentPerimetralStatus = context.currentState.currentPerimetralAlarmStatus
            val isMultipleAlarms = context.currentState.isMultipleAlarms
            // The decision depends on the installation, the current perimetral status and whether
            // the installation has more than one alarm. DisarmValidationResult has only these two
            // outcomes, so the when needs no else branch.
            val result: AlarmEventResult = when (liteModeAlarmOperationValidator.validateAlarmDisarm(installation, currentPerimetralStatus, isMultipleAlarms)) {
                DisarmValidationResult.DirectDisarm -> {
                    // The main alarm is disarmed with DARM1 right away. disarmAlarm sets the
                    // pending DISARMED status and starts the request.
                    disarmAlarm(context, DisarmTypeModel.DARM1)
                }
                DisarmValidationResult.RequiresConfirmation -> {
                    // Only the disarm-main confirmation dialog is opened here, and no request is
                    // sent on this path.
                    context.updateState(
                        context.currentState.copy(
                            dialogState = LiteModeDialogStateReducer.showDisarmMainConfirmDialog(context.currentState.dialogState),
                        ),
                    )
                    AlarmEventResult.ShowConfirmationDialog
                }
            }
            // The computed result travels inside Valid, so the final when can return it unchanged.
            InstallationScope.Valid(installation, result)
        } else {
            InstallationScope.InvalidInstallation
        }
        return when (scope) {
            is InstallationScope.Valid<AlarmEventResult> -> scope.result
            InstallationScope.InvalidInstallation -> {
                // The no-installation message goes to the central error handler, and the event
                // ends as ValidationFailed.
                errorHandler.handleValidationError(liteModeMessageProvider.getNoInstallationSelectedMessage(), context)
                AlarmEventResult.ValidationFailed
            }
        }
    }

    // Handles a tap on the main alarm switch. In the shown branches this leads only to a disarm or
    // to a confirmation dialog; no arming starts from here. An InvalidState verdict from the
    // validator ends the event as ValidationFailed without any message to the user.
    fun handleSwitchMainArmStateClicked(context: LiteModeHandlerContext): AlarmEventResult {
        val installation = context.currentState.selectedInstallation
        // The validator returns InstallationNotSelected or Valid. In the first case an error
        // snackbar is emitted directly.
        when (liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return AlarmEventResult.ValidationFailed
            }
            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. If Valid ever comes back while the
                // installation is null, the event ends as ValidationFailed with no message.
                val validInstallation = installation ?: return AlarmEventResult.ValidationFailed
                // The validator weighs the installation against both the current main status and
                // the current perimetral status.
                return when (liteModeAlarmOperationValidator.validateSwitchMainAlarmState(validInstallation, context.currentState.currentMainAlarmStatus, context.currentState.currentPerimetralAlarmStatus)) {
                    SwitchValidationResult.DirectDisarm -> {
                        // This is the same direct main disarm as the disarm button uses: DARM1
                        // with a pending DISARMED status.
                        disarmAlarm(context, DisarmTypeModel.DARM1)
                    }
                    SwitchValidationResult.RequiresConfirmation -> {
                        // The confirmation dialog is the same one the disarm button opens. The
                        // state is changed, but nothing is sent.
                        context.updateState(
                            context.currentState.copy(
                                dialogState = LiteModeDialogStateReducer.showDisarmMainConfirmDialog(context.currentState.dialogState),
                            ),
                        )
                        AlarmEventResult.ShowConfirmationDialog
                    }
                    SwitchValidationResult.InvalidState -> {
                        // This verdict is silent: the UI gets no message and no state change.
                        AlarmEventResult.ValidationFailed
                    }
                }
            }
        }
    }

    // Toggles the perimetral alarm. The validator picks arm, disarm, confirmation or rejection
    // from the selected installation and the current main and perimetral statuses. Both direct
    // branches follow the same order: mark a pending perimetral operation, log the start, then
    // subscribe. This order lets the UI show the pending target before any answer arrives.
    fun handleSwitchPerimetralArmStateClicked(context: LiteModeHandlerContext): AlarmEventResult {
        val installation = context.currentState.selectedInstallation
        when (liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return AlarmEventResult.ValidationFailed
            }
            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. If the validator reports Valid with a
                // null installation, the event ends silently as ValidationFailed.
                val validInstallation = installation ?: return AlarmEventResult.ValidationFailed

                return when (
                    liteModeAlarmOperationValidator.validateSwitchPerimetralAlarmState(
                        validInstallation,
                        context.currentState.currentMainAlarmStatus,
                        context.currentState.currentPerimetralAlarmStatus,
                    )
                ) {
                    PerimetralSwitchValidationResult.DirectArm -> {
                        // The selected installation is read again from the state here. It must
                        // still be set, because `!!` throws a NullPointerException otherwise.
                        val validInst = context.currentState.selectedInstallation!!

                        // The operation is marked as perimetral only, with ARMED as the expected
                        // status. The main status is left out of the pending state.
                        context.updateState(
                            context.currentState.copy(
                                alarmState = LiteModeAlarmStateReducer.startAlarmOperation(
                                    context.currentState.alarmState,
                                    isMainOperation = false,
                                    isPerimetralOperation = true,
                                    futurePerimetralStatus = PerimetralAlarmStatusModel.ARMED,
                                ),
                            ),
                        )
                        // The start is logged before the subscription. This way a completion or
                        // error log for the same panel always comes after it.
                        liteModeAlarmAnalyticsLogger.logArmStart(validInst.panel)

                        // A result object goes to handleArmPerimetralSuccess, which can still turn
                        // out to be an Error result. A thrown failure goes to
                        // handlePerimetralAlarmError, which chooses arm or disarm logging from
                        // getCurrentState().futurePerimetralAlarmStatus.
                        context.compositeDisposable.add(
                            liteModeArmPerimetralAlarmUseCase
                                .invoke(validInst)
                                .rxSubscribe(
                                    schedulersProvider.getScheduler(),
                                    onSuccess = { context.handleArmPerimetralSuccess(it) },
                                    onError = { context.handlePerimetralAlarmError(validInst, it) },
                                ),
                        )
                        // Success only means that the request was started. The real outcome
                        // arrives later through the callbacks.
                        AlarmEventResult.Success
                    }
                    PerimetralSwitchValidationResult.DirectDisarm -> {
                        // The same `!!` precondition applies here: the installation must still be
                        // selected in the current state.
                        val validInst = context.currentState.selectedInstallation!!

                        // The pending state is a perimetral-only operation with DISARMED as the
                        // expected status.
                        context.updateState(
                            context.currentState.copy(
                                alarmState = LiteModeAlarmStateReducer.startAlarmOperation(
                                    context.currentState.alarmState,
                                    isMainOperation = false,
                                    isPerimetralOperation = true,
                                    futurePerimetralStatus = PerimetralAlarmStatusModel.DISARMED,
                                ),
                            ),
                        )

                        // The disarm start is logged before subscribing, to mirror the arm branch.
                        liteModeAlarmAnalyticsLogger.logDisarmStart(validInst.panel)

                        // Both outcomes share the arm branch's callbacks. Because the pending
                        // perimetral status is not ARMED here, a failure is logged as a disarm
                        // error.
                        context.compositeDisposable.add(
                            liteModeDisarmPerimetralAlarmUseCase
                                .invoke(validInst)
                                .rxSubscribe(
                                    schedulersProvider.getScheduler(),
                                    onSuccess = { context.handleDisarmPerimetralSuccess(it) },
                                    onError = { context.handlePerimetralAlarmError(validInst, it) },
                                ),
                        )
                        AlarmEventResult.Success
                    }
                    PerimetralSwitchValidationResult.RequiresConfirmation -> {
                        // Opens the perimetral disarm confirmation dialog without sending any
                        // request.
                        context.updateState(
                            context.currentState.copy(
                                dialogState = LiteModeDialogStateReducer.showDisarmPerimetralConfirmDialog(context.currentState.dialogState),
                            ),
                        )
                        AlarmEventResult.ShowConfirmationDialog
                    }
                    PerimetralSwitchValidationResult.InvalidState -> {
                        // As in the main switch, a rejected toggle ends quietly as
                        // ValidationFailed.
                        AlarmEventResult.ValidationFailed
                    }
                }
            }
        }
    }

    // Prepares the alarm part and the smart lock part for a newly chosen installation; the two
    // checks are independent and both always run. For example, an installation with EST and a
    // smart lock service starts two requests. An installation with neither service hides the
    // arming panel, marks the smart locks unavailable and starts none. The method always returns
    // Success, and the outcomes arrive through the callbacks.
    fun handleSetupAlarmManagement(installation: InstallationModel, context: LiteModeHandlerContext): AlarmEventResult {
        when {
            // Setup alarm management when installation has EST or EST_INV services
            installation.hasService(ServiceModel.ServiceType.ESTINV) || installation.hasService(ServiceModel.ServiceType.EST) -> {
                // The status start is logged before the request is made, using the installation's
                // panel.
                liteModeAlarmAnalyticsLogger.logStatusStart(installation.panel)
                // The initial status request is handled by handleAlarmStatusSuccess, which also
                // ends isLoadingAlarms for both Success and Error results. A thrown failure goes
                // to handleAlarmStatusError, which logs it and passes it to errorHandler.
                context.compositeDisposable.add(
                    liteModeGetInitialAlarmStatusUseCase
                        .invoke(installation)
                        .doOnSubscribe { context.currentState.selectedInstallation?.alias ?: installation.alias }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleAlarmStatusSuccess(it) },
                            onError = { handleAlarmStatusError(it, context) },
                        ),
                )
            }
            else -> {
                // If no EST or EST_INV services, assume NO_ALARM service type and hide arming panel
                val availableAlarms = installation.getAvailableAlarms()
                // With neither EST nor ESTINV, no status is requested. The alarm types still come
                // from getAvailableAlarms, loading ends, and the arming panel is hidden.
                synchronized(lock) {
                    // The latest state is read inside the lock and copied, so that the write keeps
                    // whatever else changed before it.
                    val state = context.getCurrentState()
                    context.updateState(
                        state.copy(
                            alarmState = state.alarmState.copy(
                                alarmType = availableAlarms,
                                isLoadingAlarms = false,
                                showArmingPanel = false,
                            ),
                        ),
                    )
                }
            }
        }

        when {
            // hasSmartLockService decides whether the device list is fetched or the section is
            // marked unavailable.
            installation.hasSmartLockService() -> {
                // The initial loading state is set before subscribing, so the UI enters loading
                // before any callback can run.
                synchronized(lock) {
                    val state = context.getCurrentState()
                    context.updateState(state.copy(smartLockState = LiteModeSmartLockStateReducer.setInitialLoading(state.smartLockState)))
                }
                // Once the request ends, whether by success, error or disposal, doFinally calls
                // smartLockRepository.clearDevices. The response is then turned into
                // SmartLockModel entries with UNKNOWN status.
                context.compositeDisposable.add(
                    liteModeGetDevicesListUseCase
                        .invoke(installation)
                        .doOnSubscribe { smartLockRepository.getCurrentDevicesList() }
                        .doFinally { smartLockRepository.clearDevices() }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleSmartLockDataSuccess(it) },
                            onError = { context.handleSmartLockError(it, installation) },
                        ),
                )
            }

            else -> {
                // Without the smart lock service, setUnavailable is applied, and no device request
                // is made.
                synchronized(lock) {
                    val state = context.getCurrentState()
                    context.updateState(
                        state.copy(smartLockState = LiteModeSmartLockStateReducer.setUnavailable(state.smartLockState)),
                    )
                }
            }
        }
        // The result does not reflect either request, because both complete asynchronously.
        return AlarmEventResult.Success
    }

    // Locks a single smart lock through the operation queue. A missing installation shows the
    // no-installation message through errorHandler. An unknown smartLockId ends silently as
    // ValidationFailed. The installation check comes first, so when both are missing only the
    // installation message appears.
    fun handleLockSmartLockClicked(context: LiteModeHandlerContext, smartLockId: String): SmartLockEventResult {
        val installation = context.getValidInstallation()?.installation
        // getValidSmartLock finds the lock by id in the context. If none matches, the result is
        // null.
        val smartLock = context.getValidSmartLock(smartLockId)?.smartLock
        val scope = if (installation == null) {
            SmartLockOperationScope.InvalidInstallation
        } else if (smartLock == null) {
            SmartLockOperationScope.InvalidSmartLock(smartLockId)
        } else {
            // Each click gets its own command from the factory.
            val command = smartLockCommandFactory.createLockCommand()
            // The command is handed to the queue together with the context, installation and smart
            // lock. The last argument is null because locking, unlike unlock and open-door, passes
            // no alarm status snapshot. The request itself is carried out by the queue, not by
            // this handler.
            smartLockOperationQueue.enqueueOperation(
                smartLockId,
                command,
                context,
                installation,
                smartLock,
                null,
            )
            // Success here only means that the operation was queued.
            SmartLockOperationScope.Valid(installation, smartLock, SmartLockEventResult.Success)
        }
        return when (scope) {
            is SmartLockOperationScope.Valid -> scope.result
            SmartLockOperationScope.InvalidInstallation -> {
                val message = liteModeMessageProvider.getNoInstallationSelectedMessage()
                errorHandler.handleValidationError(message, context)
                SmartLockEventResult.ValidationFailed
            }
            is SmartLockOperationScope.InvalidSmartLock -> {
                SmartLockEventResult.ValidationFailed
            }
        }
    }

    // Unlocks a single smart lock through the operation queue. It uses the same validation order
    // as handleLockSmartLockClicked: first the installation (with a message), then the smart lock
    // id (silent).
    fun handleUnlockSmartLockClicked(context: LiteModeHandlerContext, smartLockId: String): SmartLockEventResult {
        val installation = context.getValidInstallation()?.installation
        // An unknown smartLockId yields null here, and that ends the event as ValidationFailed
        // without a message.
        val smartLock = context.getValidSmartLock(smartLockId)?.smartLock
        val scope = if (installation == null) {
            SmartLockOperationScope.InvalidInstallation
        } else if (smartLock == null) {
            SmartLockOperationScope.InvalidSmartLock(smartLockId)
        } else {
            // A fresh unlock command is created for this click.
            val command = smartLockCommandFactory.createUnlockCommand()
            // This is a snapshot of the alarm state at click time: the main status, the perimetral
            // status and alarmState.lastStatusTimestamp. It travels with the queued command.
            val cachedStatus = CachedAlarmStatus(
                mainAlarmStatus = context.currentState.currentMainAlarmStatus,
                perimetralAlarmStatus = context.currentState.currentPerimetralAlarmStatus,
                timestamp = context.currentState.alarmState.lastStatusTimestamp,
            )
            // The queue receives the command, the context, the installation, the smart lock and
            // the cached alarm status.
            smartLockOperationQueue.enqueueOperation(
                smartLockId,
                command,
                context,
                installation,
                smartLock,
                cachedStatus,
            )
            // Success confirms that the command was queued, not that the door is unlocked.
            SmartLockOperationScope.Valid(installation, smartLock, SmartLockEventResult.Success)
        }
        return when (scope) {
            is SmartLockOperationScope.Valid -> scope.result
            SmartLockOperationScope.InvalidInstallation -> {
                val message = liteModeMessageProvider.getNoInstallationSelectedMessage()
                errorHandler.handleValidationError(message, context)
                SmartLockEventResult.ValidationFailed
            }
            is SmartLockOperationScope.InvalidSmartLock -> {
                SmartLockEventResult.ValidationFailed
            }
        }
    }

    // Opens the door through the operation queue. It validates in the same order as unlock and
    // also passes an alarm status snapshot taken at click time.
    fun handleOpenDoorClicked(context: LiteModeHandlerContext, smartLockId: String): SmartLockEventResult {
        val installation = context.getValidInstallation()?.installation
        val smartLock = context.getValidSmartLock(smartLockId)?.smartLock
        val scope = if (installation == null) {
            SmartLockOperationScope.InvalidInstallation
        } else if (smartLock == null) {
            SmartLockOperationScope.InvalidSmartLock(smartLockId)
        } else {
            // A fresh open-door command is created for this click.
            val command = smartLockCommandFactory.createOpenDoorCommand()
            // The snapshot holds the main status, the perimetral status and the time of the last
            // status reading, as for unlock.
            val cachedStatus = CachedAlarmStatus(
                mainAlarmStatus = context.currentState.currentMainAlarmStatus,
                perimetralAlarmStatus = context.currentState.currentPerimetralAlarmStatus,
                timestamp = context.currentState.alarmState.lastStatusTimestamp,
            )
            // The command and the cached status are queued together, so the queue gets the alarm
            // state as it was when the user tapped.
            smartLockOperationQueue.enqueueOperation(
                smartLockId,
                command,
                context,
                installation,
                smartLock,
                cachedStatus,
            )
            // As with lock and unlock, the result only reports that the operation was queued.
            SmartLockOperationScope.Valid(installation, smartLock, SmartLockEventResult.Success)
        }
        return when (scope) {
            is SmartLockOperationScope.Valid -> scope.result
            SmartLockOperationScope.InvalidInstallation -> {
                val message = liteModeMessageProvider.getNoInstallationSelectedMessage()
                errorHandler.handleValidationError(message, context)
                SmartLockEventResult.ValidationFailed
            }
            is SmartLockOperationScope.InvalidSmartLock -> {
                SmartLockEventResult.ValidationFailed
            }
        }
    }

    // Pull-to-refresh: it reloads the alarm status and, when the installation has the smart lock
    // service, the device list. The refreshing flag follows only the alarm request. It is set
    // before subscribing and cleared when that request ends. For example, if the status returns
    // first, the spinner stops even while the device list is still loading.
    fun handleRefresh(context: LiteModeHandlerContext): AlarmEventResult {
        val installation = context.currentState.selectedInstallation
        when (val validation = liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return AlarmEventResult.ValidationFailed
            }
            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. If Valid comes back with a null
                // installation, the event ends silently.
                val validInstallation = installation ?: return AlarmEventResult.ValidationFailed

                // Set refreshing state
                context.updateState(
                    context.currentState.copy(
                        loadingState = LiteModeLoadingStateReducer.setRefreshing(context.currentState.loadingState, true),
                    ),
                )

                // Refresh alarm status using UseCase (raw data)
                liteModeAlarmAnalyticsLogger.logStatusStart(validInstallation.panel)
                // A refreshed status follows the same path as the initial one. Success and Error
                // results go through handleAlarmStatusSuccess, and thrown failures go through
                // handleAlarmStatusError.
                context.compositeDisposable.add(
                    liteModeRefreshAlarmStatusUseCase
                        .invoke(validInstallation)
                        .doFinally {
                            // doFinally runs after success, after error and also on disposal, so
                            // the refreshing flag is cleared on every way the request can end.
                            context.updateState(
                                context.currentState.copy(
                                    loadingState = LiteModeLoadingStateReducer.setRefreshing(context.currentState.loadingState, false),
                                ),
                            )
                        }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleAlarmRefreshSuccess(it) },
                            onError = { context.handleAlarmRefreshError(it, validInstallation) },
                        ),
                )

                // Reload the SmartLock devices if available (raw data)
                if (validInstallation.hasSmartLockService()) {
                    // The device list is reloaded with updateSmartLocks rather than
                    // completeInitialLoading, and a failure marks the locks as failed to load.
                    // This request never touches the refreshing flag.
                    context.compositeDisposable.add(
                        liteModeGetDevicesListUseCase
                            .invoke(validInstallation)
                            .rxSubscribe(
                                schedulersProvider.getScheduler(),
                                onSuccess = { context.handleSmartLockRefreshSuccess(it) },
                                onError = { context.handleSmartLockRefreshError(it, validInstallation) },
                            ),
                    )
                }
                // Returned as soon as both requests have been started.
                return AlarmEventResult.Success
            }
        }
    }

    // Retries installations whose alarms were unavailable. It sets the retrying flag, waits one
    // second, puts the alarm state into loading, and then calls the caller's
    // getServicesForInstallation. It does no installation check, and it sets the retrying flag
    // without clearing it. Because delay is cancellable, cancelling the calling coroutine during
    // the wait skips the loading state and the service fetch.
    suspend fun handleRetryUnavailableAlarms(
        context: LiteModeHandlerContext,
        getServicesForInstallation: () -> Unit,
    ) {
        // Track analytics
        liteModeAlarmAnalyticsLogger.logRetryUnavailableAlarms()

        // Set loading state immediately
        context.updateState(
            context.currentState.copy(
                loadingState = LiteModeLoadingStateReducer.setRetryingStatus(context.currentState.loadingState, true),
            ),
        )

        // Add a small delay for UX
        delay(1000)

        // Keep loading state while fetching services
        context.updateState(context.currentState.copy(alarmState = LiteModeAlarmStateReducer.setLoading(context.currentState.alarmState)))

        // Fetch services again
        getServicesForInstallation()
    }

    // Asks again for an alarm status that was unknown. The retrying flag is set before subscribing
    // and cleared in doFinally. Results go through the same status handling as the initial load,
    // so a Success result updates the status and ends alarm loading.
    fun handleRetryUnknownAlarmStatus(context: LiteModeHandlerContext): AlarmEventResult {
        val installation = context.currentState.selectedInstallation
        when (val validation = liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return AlarmEventResult.ValidationFailed
            }
            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. A Valid verdict with a null installation
                // ends silently as ValidationFailed.
                val validInstallation = installation ?: return AlarmEventResult.ValidationFailed

                // Set loading state
                context.updateState(
                    context.currentState.copy(
                        loadingState = LiteModeLoadingStateReducer.setRetryingStatus(context.currentState.loadingState, true),
                    ),
                )

                // Call retry alarm status usecase
                context.compositeDisposable.add(
                    liteModeRetryAlarmStatusUseCase.invoke(validInstallation)
                        .doFinally {
                            // doFinally clears the retrying flag after success, error or disposal.
                            context.updateState(
                                context.currentState.copy(
                                    loadingState = LiteModeLoadingStateReducer.setRetryingStatus(context.currentState.loadingState, false),
                                ),
                            )
                        }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleRetryAlarmStatusSuccess(it) },
                            onError = { context.handleRetryAlarmStatusError(it) },
                        ),
                )
                // Returned once the retry request has been started.
                return AlarmEventResult.Success
            }
        }
    }

    // Reloads smart lock devices whose status was unknown. The retrying state is set before the
    // requests. It is cleared on both outcomes, because each callback wraps its reducer in
    // clearRetrying.
    fun handleRetryUnknownSmartLocksStatus(context: LiteModeHandlerContext): SmartLockEventResult {
        val installation = context.currentState.selectedInstallation
        when (val validation = liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return SmartLockEventResult.ValidationFailed
            }
            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. A Valid verdict with a null installation
                // returns ValidationFailed with no message.
                val validInstallation = installation ?: return SmartLockEventResult.ValidationFailed

                // Set retrying state
                context.updateState(
                    context.currentState.copy(
                        smartLockState = LiteModeSmartLockStateReducer.setRetrying(context.currentState.smartLockState),
                    ),
                )

                // Call the usecase to retry getting the smart lock devices
                context.compositeDisposable.add(
                    liteModeGetDevicesListUseCase
                        .invoke(validInstallation)
                        .flatMap { _ ->
                            liteModeGetDevicesListUseCase
                                .invoke(validInstallation)
                        }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleRetrySmartLocksStatusSuccess(it) },
                            onError = { context.handleRetrySmartLocksStatusError(it) },
                        ),
                )
                // Returned once the chained requests have been started.
                return SmartLockEventResult.Success
            }
        }
    }

    // Shared by the three arm buttons. If the installation has a smart lock whose status is not
    // CLOSE, all such locks are locked together with the arming. For example, with A CLOSE, B OPEN
    // and C UNKNOWN, the flag is true and B and C get a pending Lock operation aimed at CLOSE,
    // while A stays as it is. The flag also goes to the use case and later to the success
    // callback. After that, a single state update writes the pending alarm operation and the smart
    // lock state together.
    private fun armAlarm(context: LiteModeHandlerContext, armTypeModel: ArmTypeModel, mainAlarmStatusModel: MainAlarmStatusModel): AlarmEventResult {
        val installation = context.currentState.selectedInstallation
        when (val validation = liteModeAlarmOperationValidator.validateInstallationAvailable(installation)) {
            is ValidationResult.InstallationNotSelected -> {
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = liteModeMessageProvider.getNoInstallationSelectedMessage(),
                        type = SnackbarMessageType.ERROR,
                    ),
                )
                return AlarmEventResult.ValidationFailed
            }

            is ValidationResult.Valid -> {
                // This is a smart cast for the compiler. A Valid verdict with a null installation
                // ends silently as ValidationFailed.
                val validInstallation = installation ?: return AlarmEventResult.ValidationFailed

                // Lock statuses are taken from the state as it is at click time; UNKNOWN counts as
                // not closed.
                val smartLocks = context.currentState.smartLocks
                val smartLockInstallationNeedsToBeLocked: Boolean = smartLocks.isNotEmpty() &&
                    smartLocks.any { it.status != SmartLockStatusModel.CLOSE }

                // Start a lock operation for every smart lock that is not closed
                val smartLockState = if (smartLockInstallationNeedsToBeLocked) {
                    // fold passes the smart lock state through startSmartLockOperation once for
                    // each open lock. Each step builds on the previous result, so every lock's
                    // pending entry is kept.
                    smartLocks
                        .filter { it.status != SmartLockStatusModel.CLOSE }
                        .fold(context.currentState.smartLockState) { state, smartLock ->
                            LiteModeSmartLockStateReducer.startSmartLockOperation(
                                state,
                                smartLock.id,
                                LiteModeSmartLockOperationType.Lock,
                                SmartLockStatusModel.CLOSE,
                            )
                        }
                } else {
                    // When no lock needs locking, the smart lock state is carried over unchanged
                    // into the combined update.
                    context.currentState.smartLockState
                }

                // Set loading state and clear any previous arming failure
                context.updateState(
                    context.currentState.copy(
                        alarmState = LiteModeAlarmStateReducer.startAlarmOperation(
                            currentState = context.currentState.alarmState,
                            isMainOperation = true,
                            isPerimetralOperation = false,
                            futureMainStatus = mainAlarmStatusModel,
                        ),
                        smartLockState = smartLockState,
                    ),
                )

                // Track analytics
                liteModeAlarmAnalyticsLogger.logArmStart(validInstallation.panel)

                // Arm using UseCase and handle response directly in common code
                context.compositeDisposable.add(
                    liteModeArmPanelUseCase
                        .invoke(validInstallation, armTypeModel, smartLockInstallationNeedsToBeLocked)
                        .flatMap { result -> Single.just(result) }
                        .rxSubscribe(
                            schedulersProvider.getScheduler(),
                            onSuccess = { context.handleArmOperationSuccess(it, smartLockInstallationNeedsToBeLocked) },
                            onError = { armAlarmError ->
                                // Track arming error
                                handleAlarmOperationError(armAlarmError, context, isArm = true)
                            },
                        ),
                )

                // Success reports only that the arm request started. The outcome, including any
                // failure, comes through the callbacks.
                return AlarmEventResult.Success
            }
        }
    }

    // Starts the main disarm. The installation must already be selected, because `!!` throws
    // otherwise. The shown callers reach this method only after an installation check. It marks
    // DISARMED as pending, logs the start and subscribes. On success, the result goes to the
    // handleArmOperationSuccess overload that matches the use case's result type, with
    // smartLocksLocked set to false.
    private fun disarmAlarm(context: LiteModeHandlerContext, disarmType: DisarmTypeModel): AlarmEventResult.Success {
        // This is a precondition, not a check: a null installation throws a NullPointerException
        // here.
        val selectedInstallation = context.currentState.selectedInstallation!!

        context.updateState(
            context.currentState.copy(
                alarmState = LiteModeAlarmStateReducer.startAlarmOperation(
                    currentState = context.currentState.alarmState,
                    isMainOperation = true,
                    isPerimetralOperation = false,
                    futureMainStatus = MainAlarmStatusModel.DISARMED,
                ),
            ),
        )

        // Track analytics
        liteModeAlarmAnalyticsLogger.logDisarmStart(selectedInstallation.panel)

        // Disarm using UseCase and handle response directly in common code
        context.compositeDisposable.add(
            liteModeDisarmMainAlarmUseCase
                .invoke(selectedInstallation, disarmType)
                .rxSubscribe(
                    schedulersProvider.getScheduler(),
                    onSuccess = { context.handleArmOperationSuccess(it, false) },
                    onError = { disarmAlarmError ->
                        // Track disarm error
                        handleAlarmOperationError(disarmAlarmError, context, isArm = false)
                    },
                ),
        )

        // The narrower return type AlarmEventResult.Success lets callers use the result directly
        // as an AlarmEventResult branch.
        return AlarmEventResult.Success
    }

    // Maps the failure to a UiAlarmError for analytics only. The log carries the panel of the
    // current selection, or null if nothing is selected. The raw throwable then goes to
    // errorHandler, which receives the original error rather than the mapped one.
    private fun handleAlarmOperationError(throwable: Throwable, context: LiteModeHandlerContext, isArm: Boolean) {
        val errorType = mapToUiAlarmError(throwable)
        val installationId = context.currentState.selectedInstallation?.panel

        // Logging errors
        if (isArm) {
            // isArm only chooses which analytics event is logged. The error handler call below is
            // the same either way.
            liteModeAlarmAnalyticsLogger.logArmError(errorType, installationId)
        } else {
            liteModeAlarmAnalyticsLogger.logDisarmError(errorType, installationId)
        }

        // Use centralized error handler
        errorHandler.handleAlarmOperationError(throwable, context)
    }

    // The status-request counterpart of handleAlarmOperationError. It logs the mapped error with
    // the selected panel, then passes the raw throwable to errorHandler.handleAlarmStatusError.
    private fun handleAlarmStatusError(throwable: Throwable, context: LiteModeHandlerContext) {
        val errorType = mapToUiAlarmError(throwable)
        val installationId = context.currentState.selectedInstallation?.panel

        // Track status error
        liteModeAlarmAnalyticsLogger.logStatusError(errorType, installationId)

        // Use centralized error handler
        errorHandler.handleAlarmStatusError(throwable, context)
    }

    // An ApiError is translated by alarmUiErrorMapper. Any other throwable becomes an Unknown
    // error with CLIENT origin and its message, or an empty string when the message is null. For
    // example, an exception thrown with no message maps to type Unknown and message "".
    private fun mapToUiAlarmError(throwable: Throwable): UiAlarmError = when (throwable) {
        is ApiError -> alarmUiErrorMapper.map(throwable)
        else -> UiAlarmError(
            type = UiAlarmErrorType.Unknown,
            message = throwable.message.orEmpty(),
            errorOrigin = ErrorOrigin.CLIENT,
        )
    }

    // Callbacks of the requests started above. They run when a request ends, so they read the
    // state as it is then (getCurrentState), not the snapshot the context was built with.

    private fun LiteModeHandlerContext.reduceAlarmState(reduce: (LiteModeAlarmUiState) -> LiteModeAlarmUiState) {
        // getCurrentState supplies the latest state. Only alarmState is replaced, and every other
        // part of the state is copied as it stands.
        val state = getCurrentState()
        updateState(state.copy(alarmState = reduce(state.alarmState)))
    }

    // This is the smart lock counterpart: it reads the latest state and replaces only
    // smartLockState through the given reducer.
    private fun LiteModeHandlerContext.reduceSmartLockState(reduce: (LiteModeSmartLockUiState) -> LiteModeSmartLockUiState) {
        val state = getCurrentState()
        updateState(state.copy(smartLockState = reduce(state.smartLockState)))
    }

    // The status ends the alarms' loading state, whether it arrived or failed.
    private fun LiteModeHandlerContext.handleAlarmStatusSuccess(result: LiteModeAlarmStatusResult) {
        // On a Success result, completion is logged and the status is applied. On an Error result,
        // the failure is stored first and only then logged and passed to errorHandler. This way
        // the error handler sees a state that has already left loading.
        when (result) {
            is LiteModeAlarmStatusResult.Success -> {
                // The panel comes from the selection at completion time, which may differ from the
                // installation the request was started for.
                liteModeAlarmAnalyticsLogger.logStatusCompleted(getCurrentState().selectedInstallation?.panel)
                reduceAlarmState { LiteModeAlarmStateReducer.updateAlarmStatus(it, result).copy(isLoadingAlarms = false) }
            }
            is LiteModeAlarmStatusResult.Error -> {
                reduceAlarmState { LiteModeAlarmStateReducer.failAlarmStatus(it, result).copy(isLoadingAlarms = false) }
                handleAlarmStatusError(result.error, this)
            }
        }
    }

    // A refresh result is handled exactly like an initial status result.
    private fun LiteModeHandlerContext.handleAlarmRefreshSuccess(result: LiteModeAlarmStatusResult) = handleAlarmStatusSuccess(result)

    // A failed refresh request takes the same logging and error-handler path as a failed initial
    // status request.
    private fun LiteModeHandlerContext.handleAlarmRefreshError(error: Throwable, installation: InstallationModel) =
        handleAlarmStatusError(error, this)

    // A retry result is treated like an initial status result, so a Success result also clears
    // isLoadingAlarms.
    private fun LiteModeHandlerContext.handleRetryAlarmStatusSuccess(result: LiteModeAlarmStatusResult) = handleAlarmStatusSuccess(result)

    // A failed retry request ends in the same status error path.
    private fun LiteModeHandlerContext.handleRetryAlarmStatusError(error: Throwable) = handleAlarmStatusError(error, this)

    // The arm request answers with the panel status; the arm type for the message follows from it.
    private fun LiteModeHandlerContext.handleArmOperationSuccess(response: StatusResponseModel, smartLocksLocked: Boolean) {
        // For example, a response with PARTIAL_NIGHT yields ARMNIGHT1. ARMED_TOTAL, or any other
        // status, falls back to ARM1.
        val armType = when (response.mainAlarmStatus) {
            MainAlarmStatusModel.PARTIAL_DAY -> ArmTypeModel.ARMDAY1
            MainAlarmStatusModel.PARTIAL_NIGHT -> ArmTypeModel.ARMNIGHT1
            else -> ArmTypeModel.ARM1
        }
        // The response is wrapped as a successful ArmMain operation, so that messages and logging
        // follow the general result path.
        handleArmOperationSuccess(LiteModeAlarmOperationResult.success(response, LiteModeAlarmOperationType.ArmMain(armType)), smartLocksLocked)
    }

    // A failure result goes the way of a failed request. On success the statuses are taken from
    // the result and, when the smart locks were locked with the arming, each takes its expected
    // status and its operation ends.
    private fun LiteModeHandlerContext.handleArmOperationSuccess(result: LiteModeAlarmOperationResult, smartLocksLocked: Boolean) {
        // For an Error result, isArm is true for ArmMain and ArmPerimetral and false for every
        // other operation type. It only decides which analytics error is logged.
        when (result) {
            is LiteModeAlarmOperationResult.Error -> handleAlarmOperationError(
                result.error,
                this,
                isArm = result.operationType is LiteModeAlarmOperationType.ArmMain || result.operationType is LiteModeAlarmOperationType.ArmPerimetral,
            )
            is LiteModeAlarmOperationResult.Success -> {
                // The panel is read before the state is reduced. The completion log therefore uses
                // the selection as it was when the answer arrived.
                val panel = getCurrentState().selectedInstallation?.panel
                reduceAlarmState { LiteModeAlarmStateReducer.completeAlarmOperation(it, result) }
                if (smartLocksLocked) {
                    // Each lock with an entry in futureSmartLockStatus takes that expected status,
                    // and all other locks keep theirs. All three tracking maps are then emptied
                    // completely, not only for the locks the arming touched. For example, with
                    // future {B: CLOSE} and A and B both OPEN, the result is A OPEN and B CLOSE,
                    // with no pending operations left.
                    reduceSmartLockState { locks ->
                        locks.copy(
                            smartLocks = locks.smartLocks.map { lock -> locks.futureSmartLockStatus[lock.id]?.let { lock.copy(status = it) } ?: lock },
                            performingOperations = emptyMap(),
                            currentOperationType = emptyMap(),
                            futureSmartLockStatus = emptyMap(),
                        )
                    }
                }
                // ArmMain uses its own arm type, and ArmPerimetral uses the message for PERI1.
                // DisarmPerimetral has its own perimeter message, and every other type gets the
                // general disarmed message.
                val message = when (val type = result.operationType) {
                    is LiteModeAlarmOperationType.ArmMain -> liteModeMessageProvider.getAlarmArmedSuccessMessage(type.armType)
                    LiteModeAlarmOperationType.ArmPerimetral -> liteModeMessageProvider.getAlarmArmedSuccessMessage(ArmTypeModel.PERI1)
                    is LiteModeAlarmOperationType.DisarmPerimetral -> liteModeMessageProvider.getAlarmPerimeterDisarmedSuccessMessage()
                    else -> liteModeMessageProvider.getAlarmDisarmedSuccessMessage()
                }
                // The same arm-or-disarm split as in the error branch, applied here to the
                // completion events.
                if (result.operationType is LiteModeAlarmOperationType.ArmMain || result.operationType is LiteModeAlarmOperationType.ArmPerimetral) {
                    liteModeAlarmAnalyticsLogger.logArmCompleted(panel)
                } else {
                    liteModeAlarmAnalyticsLogger.logDisarmCompleted(panel)
                }
                // The success snackbar is emitted last, after the alarm and smart lock state
                // already show the final statuses.
                emitEffect(LiteModeUiEffect.ShowMessage(message, SnackbarMessageType.SUCCESS))
            }
        }
    }

    // Perimetral arming never locks smart locks together with the alarm, so their tracking is left
    // as it is.
    private fun LiteModeHandlerContext.handleArmPerimetralSuccess(result: LiteModeAlarmOperationResult) = handleArmOperationSuccess(result, false)

    // Perimetral disarming also leaves the smart lock state alone.
    private fun LiteModeHandlerContext.handleDisarmPerimetralSuccess(result: LiteModeAlarmOperationResult) = handleArmOperationSuccess(result, false)

    // Whether a thrown failure counts as an arm or a disarm depends on the current
    // futurePerimetralAlarmStatus. ARMED is logged as an arm error, and any other value, including
    // null, as a disarm error.
    private fun LiteModeHandlerContext.handlePerimetralAlarmError(installation: InstallationModel, error: Throwable) =
        handleAlarmOperationError(error, this, isArm = getCurrentState().futurePerimetralAlarmStatus == PerimetralAlarmStatusModel.ARMED)

    // The device list carries no lock status: each lock starts UNKNOWN until its status is read.
    private fun DevicesListResponseModel.toSmartLocks() = devices.map { device ->
        SmartLockModel(id = device.id, deviceId = device.id, name = device.name, status = SmartLockStatusModel.UNKNOWN, isAvailable = device.isActive)
    }

    // The first device load ends the initial loading state with the converted locks, all of which
    // have UNKNOWN status.
    private fun LiteModeHandlerContext.handleSmartLockDataSuccess(response: DevicesListResponseModel) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.completeInitialLoading(it, response.toSmartLocks()) }

    // A failed initial device load is stored through failSmartLocksLoad.
    private fun LiteModeHandlerContext.handleSmartLockError(error: Throwable, installation: InstallationModel) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.failSmartLocksLoad(it) }

    // A refreshed list goes through updateSmartLocks instead of the initial-loading reducer.
    private fun LiteModeHandlerContext.handleSmartLockRefreshSuccess(response: DevicesListResponseModel) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.updateSmartLocks(it, response.toSmartLocks()) }

    // A failed refresh marks the smart lock load as failed, just as a failed initial load does.
    private fun LiteModeHandlerContext.handleSmartLockRefreshError(error: Throwable, installation: InstallationModel) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.failSmartLocksLoad(it) }

    // On success, the locks are updated before the retrying flag is cleared, and both changes are
    // written in a single state update.
    private fun LiteModeHandlerContext.handleRetrySmartLocksStatusSuccess(response: DevicesListResponseModel) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.clearRetrying(LiteModeSmartLockStateReducer.updateSmartLocks(it, response.toSmartLocks())) }

    // On failure, the load is marked as failed and the retrying flag is cleared as well, so the
    // retry indicator never stays on.
    private fun LiteModeHandlerContext.handleRetrySmartLocksStatusError(error: Throwable) =
        reduceSmartLockState { LiteModeSmartLockStateReducer.clearRetrying(LiteModeSmartLockStateReducer.failSmartLocksLoad(it)) }

    // Holds a helper that does not depend on instance fields and so needs no handler instance.
    companion object {
        /**
         * Removes all smart lock operation tracking for the smart locks of the current state
         */
        private fun clearSmartLockOperations(context: LiteModeHandlerContext) {
            // Reads the context's currentState once and works from that copy.
            val currentState = context.currentState
            val smartLocks = currentState.smartLocks
            // For each lock in currentState.smartLocks, its id is removed from the three tracking
            // maps. Entries whose ids are not in that list stay. For example, with locks {A, B}
            // and performingOperations {A, C}, only C remains.
            val updatedSmartLockState = smartLocks.fold(currentState.smartLockState) { state, smartLock ->
                state.copy(
                    performingOperations = state.performingOperations - smartLock.id,
                    currentOperationType = state.currentOperationType - smartLock.id,
                    futureSmartLockStatus = state.futureSmartLockStatus - smartLock.id,
                )
            }
            // The cleaned smart lock state is written together with the rest of the current state.
            context.updateState(context.currentState.copy(smartLockState = updatedSmartLockState))
        }
    }
}
