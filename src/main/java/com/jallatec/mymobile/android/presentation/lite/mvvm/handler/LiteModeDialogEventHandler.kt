/*
 * Turns Lite Mode dialog and error events into state changes and UI effects, working only through
 * the LiteModeHandlerContext each method receives. Methods read currentState, write a whole new
 * state with updateState and send one-off messages with emitEffect. Each new state is a copy of
 * the current one with one sub-state replaced by a reducer call. Confirming either disarm dialog
 * dismisses it and then starts one request that disarms both alarms. That request runs on the
 * provider's scheduler, and its failures come back through handleError, which rolls back the alarm
 * operation and then shows either the session-expired dialog or an error snackbar.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeDisarmBothAlarmsUseCase
import com.jallatec.mymobile.android.domain.utils.RxExtensions
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeAlarmStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeDialogStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider

import javax.inject.Inject

/**
 * Handler responsible for processing dialog and error events in Lite Mode.
 */
class LiteModeDialogEventHandler @Inject constructor(
    private val liteModeDisarmBothAlarmsUseCase: LiteModeDisarmBothAlarmsUseCase,
    private val liteModeAlarmAnalyticsLogger: LiteModeAlarmAnalyticsLogger,
    private val alarmUiErrorMapper: AlarmUiErrorMapper,
    private val liteModeMessageProvider: LiteModeMessageProvider,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Returns before the request finishes, so Success only means the disarm was started. A failure
     * arrives later through handleError, and emitted values change nothing here because onNext is
     * empty.
     */
    fun disarmBothAlarms(context: LiteModeHandlerContext): DialogEventResult {
        val installation = context.currentState.selectedInstallation
        // Without a selected installation, state is left as it is, nothing is logged and no
        // request is made; only an error snackbar is sent.
        if (installation == null) {
            context.emitEffect(
                LiteModeUiEffect.ShowMessage(
                    liteModeMessageProvider.getNoInstallationSelectedMessage(),
                    SnackbarMessageType.ERROR
                )
            )
            return DialogEventResult.ValidationFailed
        }

        // Marks both the main and the perimetral operation as running, with DISARMED as the
        // expected final status, before the request starts; handleError undoes this with
        // failAlarmOperation.
        context.updateState(
            context.currentState.copy(
                alarmState = LiteModeAlarmStateReducer.startAlarmOperation(
                    currentState = context.currentState.alarmState,
                    isMainOperation = true,
                    isPerimetralOperation = true,
                    futureMainStatus = MainAlarmStatusModel.DISARMED,
                    futurePerimetralStatus = PerimetralAlarmStatusModel.DISARMED
                )
            )
        )

        liteModeAlarmAnalyticsLogger.logDisarmStart(installation.panel)

        // Errors are routed to handleError with this same context. The subscription goes into the
        // context's compositeDisposable, so clearing that container also cancels a request still
        // in flight.
        RxExtensions.rxSubscribe(
            observable = liteModeDisarmBothAlarmsUseCase.invoke(installation).toObservable(),
            scheduler = schedulersProvider.getScheduler(),
            onError = { handleError(it, context) },
            onNext = { }
        ).also { context.compositeDisposable.add(it) }

        return DialogEventResult.Success
    }

    /**
     * Turns any throwable into a UiAlarmError. An ApiError goes through the mapper; anything else
     * becomes an Unknown client-origin error carrying its message, or empty text when the message
     * is null.
     */
    fun handleError(error: Throwable, context: LiteModeHandlerContext) {
        val uiError = if (error is ApiError) {
            alarmUiErrorMapper.map(error)
        } else {
            UiAlarmError(UiAlarmErrorType.Unknown, error.message.orEmpty(), ErrorOrigin.CLIENT)
        }

        // The panel can be null because the installation is read again at error time rather than
        // captured when the request began.
        liteModeAlarmAnalyticsLogger.logDisarmError(
            uiError = uiError,
            panel = context.currentState.selectedInstallation?.panel
        )

        // The running operation is cleared for every error type, before the choice between dialog
        // and snackbar is made.
        context.updateState(
            context.currentState.copy(
                alarmState = LiteModeAlarmStateReducer.failAlarmOperation(
                    context.currentState.alarmState
                )
            )
        )

        // Session errors show the expired-session dialog instead of a snackbar
        when (uiError.type) {
            is UiAlarmErrorType.AppSession.ExpiredUserTokenSession,
            is UiAlarmErrorType.AppSession.InformationNoLongerAvailable -> {
                context.updateState(
                    context.currentState.copy(
                        dialogState = LiteModeDialogStateReducer.showSessionExpiredDialog(
                            context.currentState.dialogState
                        )
                    )
                )
            }

            else -> {
                // Every other type, including Unknown, becomes an error snackbar whose text comes
                // from the message provider for that error.
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        liteModeMessageProvider.getErrorMessage(uiError),
                        SnackbarMessageType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Only the main disarm confirmation dialog is closed; no request is sent, so the result is
     * always Success.
     */
    fun handleDismissDisarmMainDialog(context: LiteModeHandlerContext): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissDisarmMainConfirmDialog(
                    context.currentState.dialogState
                )
            )
        )
        return DialogEventResult.Success
    }

    /**
     * Closes the perimetral confirmation dialog without disarming anything; the result is always
     * Success.
     */
    fun handleDismissDisarmPerimetralDialog(context: LiteModeHandlerContext): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissDisarmPerimetralConfirmDialog(
                    context.currentState.dialogState
                )
            )
        )
        return DialogEventResult.Success
    }

    /**
     * The copied context already has the dialog dismissed, so the state that disarmBothAlarms
     * builds from its currentState keeps the dialog closed. Whatever disarmBothAlarms returns,
     * including ValidationFailed, is passed on unchanged.
     */
    fun handleConfirmDisarmMainAlarmClicked(context: LiteModeHandlerContext): DialogEventResult {
        val newContext = context.copy(
            currentState = context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissDisarmMainConfirmDialog(
                    context.currentState.dialogState
                )
            )
        )
        context.updateState(newContext.currentState)
        return disarmBothAlarms(newContext)
    }

    /**
     * Follows the same flow as the main confirmation; confirming this dialog also disarms both
     * alarms, not just the perimetral one.
     */
    fun handleConfirmDisarmPerimetralAlarmClicked(context: LiteModeHandlerContext): DialogEventResult {
        val newContext = context.copy(
            currentState = context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissDisarmPerimetralConfirmDialog(
                    context.currentState.dialogState
                )
            )
        )
        context.updateState(newContext.currentState)
        return disarmBothAlarms(newContext)
    }

    /**
     * Only the smart lock blocked dialog in dialogState changes; the result is always Success.
     */
    fun handleDismissSmartLockBlockedDialog(context: LiteModeHandlerContext): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissSmartLockBlockedDialog(
                    context.currentState.dialogState
                )
            )
        )
        return DialogEventResult.Success
    }

    /**
     * Only the arming panel visibility inside alarmState changes, to the given flag; dialogs are
     * untouched and the result is always Success.
     */
    fun handleArmingPanelVisibility(
        context: LiteModeHandlerContext,
        isVisible: Boolean
    ): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                alarmState = LiteModeAlarmStateReducer.setArmingPanelVisibility(
                    currentState = context.currentState.alarmState,
                    isVisible = isVisible
                )
            )
        )
        return DialogEventResult.Success
    }

    /**
     * Closes the forced Lite enabled dialog through its reducer, leaving alarm state as it is.
     */
    fun handleDismissForcedLiteEnabledDialog(context: LiteModeHandlerContext): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissForcedLiteEnabledDialog(
                    context.currentState.dialogState
                )
            )
        )
        return DialogEventResult.Success
    }

    /**
     * Closes the exit Lite Mode dialog only; nothing else in the state is touched.
     */
    fun handleDismissExitLiteModeDialog(context: LiteModeHandlerContext): DialogEventResult {
        context.updateState(
            context.currentState.copy(
                dialogState = LiteModeDialogStateReducer.dismissExitLiteModeDialog(
                    context.currentState.dialogState
                )
            )
        )
        return DialogEventResult.Success
    }
}
