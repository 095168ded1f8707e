/*
 * Turns failures from Lite Mode alarm, status and smart lock operations into UI outcomes. The
 * error entry points map a Throwable to a UiAlarmError, log it through the matching analytics
 * logger, reset their own slice of state through context.updateState, and then pass the error to
 * handleUiError. handleUiError either sets a session-expired dialog in state or emits a one-shot
 * error snackbar. Blocked smart lock operations and validation errors skip the mapping.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeAlarmStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeDialogStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeLoadingStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeSmartLockStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import javax.inject.Inject

/**
 * Handler for error handling in Lite Mode operations.
 */
class LiteModeErrorHandler @Inject constructor(
    private val alarmUiErrorMapper: AlarmUiErrorMapper,
    private val messageProvider: LiteModeMessageProvider,
    private val alarmAnalyticsLogger: LiteModeAlarmAnalyticsLogger,
    private val smartLockAnalyticsLogger: LiteModeSmartLockAnalyticsLogger
) {

    /**
     * Maps a throwable to a UiAlarmError
     */
    fun mapToUiAlarmError(throwable: Throwable): UiAlarmError {
        // ApiError instances go through alarmUiErrorMapper, and every other throwable becomes the
        // generic error below.
        return if (throwable is ApiError) {
            alarmUiErrorMapper.map(throwable)
        } else {
            // The fallback error has type Unknown and origin CLIENT, and uses the throwable's
            // message, or an empty string when that message is null.
            UiAlarmError(UiAlarmErrorType.Unknown, throwable.message ?: "", ErrorOrigin.CLIENT)
        }
    }

    /**
     * Shows the session expired dialog for expired session or information no longer available errors,
     * otherwise shows an error message
     */
    fun handleUiError(uiAlarmError: UiAlarmError, context: LiteModeHandlerContext) {
        // Only these two session types open the dialog; every other type, Unknown included, ends
        // in a snackbar.
        when (uiAlarmError.type) {
            is UiAlarmErrorType.AppSession.ExpiredUserTokenSession,
            is UiAlarmErrorType.AppSession.InformationNoLongerAvailable -> {
                // The dialog reducer builds on the existing dialogState, and only that field of
                // the state is replaced.
                val newDialogState = LiteModeDialogStateReducer.showSessionExpiredDialog(
                    context.currentState.dialogState
                )
                context.updateState(
                    context.currentState.copy(dialogState = newDialogState)
                )
            }
            else -> {
                // On this path no state changes: a single ShowMessage effect carries
                // messageProvider's text with ERROR styling.
                context.emitEffect(
                    LiteModeUiEffect.ShowMessage(
                        message = messageProvider.getErrorMessage(uiAlarmError),
                        type = SnackbarMessageType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Handles alarm operation errors
     */
    fun handleAlarmOperationError(throwable: Throwable, context: LiteModeHandlerContext) {
        // Mapping comes first because both the analytics call and handleUiError take the
        // UiAlarmError rather than the raw throwable.
        val uiAlarmError = mapToUiAlarmError(throwable)

        // Track alarm operation errors
        alarmAnalyticsLogger.logArmError(uiAlarmError)

        // Marks the alarm operation as failed before the user is told; all other fields keep the
        // values from the context snapshot.
        context.updateState(
            context.currentState.copy(
                alarmState = LiteModeAlarmStateReducer.failAlarmOperation(context.currentState.alarmState)
            )
        )

        handleUiError(uiAlarmError, context)
    }

    /**
     * Handles alarm status fetch errors
     */
    fun handleAlarmStatusError(throwable: Throwable, context: LiteModeHandlerContext) {
        // Follows the same order as handleAlarmOperationError (map, log, update, notify), but logs
        // a status error.
        val uiAlarmError = mapToUiAlarmError(throwable)

        // Track alarm status errors
        alarmAnalyticsLogger.logStatusError(uiAlarmError)

        // A failed status fetch only turns refreshing off, and the alarm state is not marked
        // failed.
        context.updateState(
            context.currentState.copy(
                loadingState = LiteModeLoadingStateReducer.setRefreshing(
                    context.currentState.loadingState,
                    false
                )
            )
        )

        handleUiError(uiAlarmError, context)
    }

    /**
     * Handles a blocked smart lock operation
     */
    fun handleSmartLockOperationBlocked(
        smartLockId: String,
        operationType: LiteModeSmartLockOperationType,
        reason: LiteModeSmartLockBlockedReason,
        context: LiteModeHandlerContext,
    ) {
        // Track smart lock operation blocked
        smartLockAnalyticsLogger.logOperationBlocked(operationType)

        // A single copy changes both the lock's state and the dialog, so one updateState call
        // publishes both. The blocked reason is passed only to the dialog reducer, and no snackbar
        // follows.
        context.updateState(
            context.currentState.copy(
                smartLockState = LiteModeSmartLockStateReducer.failSmartLockOperation(
                    context.currentState.smartLockState,
                    smartLockId
                ),
                dialogState = LiteModeDialogStateReducer.showSmartLockBlockedDialog(
                    context.currentState.dialogState,
                    reason
                )
            )
        )
    }

    /**
     * Handles smart lock operation errors
     */
    fun handleSmartLockOperationError(
        smartLockId: String,
        operationType: LiteModeSmartLockOperationType,
        error: Throwable,
        context: LiteModeHandlerContext
    ) {
        // A thrown error is mapped and logged with its operation type, unlike the blocked case.
        val uiAlarmError = mapToUiAlarmError(error)

        // Track smart lock operation errors
        smartLockAnalyticsLogger.logSmartLockOperationError(operationType, uiAlarmError)

        // Only the lock with smartLockId fails here, and any dialog or message is left to
        // handleUiError.
        context.updateState(
            context.currentState.copy(
                smartLockState = LiteModeSmartLockStateReducer.failSmartLockOperation(
                    context.currentState.smartLockState,
                    smartLockId
                )
            )
        )

        handleUiError(uiAlarmError, context)
    }

    /**
     * Handles generic validation errors
     */
    fun handleValidationError(errorMessage: String, context: LiteModeHandlerContext) {
        // The caller's text is shown as is, with no mapping, analytics or state change.
        context.emitEffect(
            LiteModeUiEffect.ShowMessage(
                message = errorMessage,
                type = SnackbarMessageType.ERROR
            )
        )
    }
}
