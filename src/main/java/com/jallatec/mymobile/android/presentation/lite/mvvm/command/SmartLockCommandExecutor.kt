package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeErrorHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import javax.inject.Inject

/**
 * Runs any SmartLockCommand the same way: log the start, mark the lock pending, then settle state
 * from the result or error.
 */
class SmartLockCommandExecutor @Inject constructor(
    private val errorHandler: LiteModeErrorHandler,
    private val smartLockAnalyticsLogger: LiteModeSmartLockAnalyticsLogger,
) {
    fun executeCommand(
        command: SmartLockCommand,
        context: LiteModeHandlerContext,
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?,
    ) {
        val operationType = command.operationType
        smartLockAnalyticsLogger.logOperationStart(operationType)
        // The pending state is written before subscribing, so it is already in place if the Single
        // emits synchronously.
        command.updateStateForStart(context, smartLock.id)

        // The subscription is held by the context's compositeDisposable, so disposing that cancels
        // an in-flight call.
        context.compositeDisposable.add(
            command
                .execute(installation, smartLock, cachedAlarmStatus)
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            // Only a successful result clears the waiting action, per lock and
                            // globally, for futureStatus. A non-success result leaves the waiting
                            // state as is and is only logged.
                            context.waitingActionStateReducer.clearActionFromLockState(
                                smartLock.id,
                                command.futureStatus,
                            )
                            context.waitingActionStateReducer.clearActionFromGlobalState(
                                smartLock.id,
                                command.futureStatus,
                            )
                            context.handleOperationSuccess(smartLock.id)
                        }
                        // Runs for both success and non-success results. Errors delivered to
                        // onError are not logged here.
                        smartLockAnalyticsLogger.logOperationResult(command.operationType, result)
                    },
                    { error ->
                        context.updateState(
                            context.currentState.copy(
                                smartLockState =
                                    context.currentState.smartLockState.copy(
                                        stateByDevice =
                                            context.currentState.smartLockState.stateByDevice
                                                .minus(smartLock.id),
                                    ),
                            ),
                        )
                        // The lock's stateByDevice entry is removed before the error handler runs,
                        // so the pending state is dropped whatever kind of error occurred.
                        errorHandler.handleError(
                            error = error,
                            smartLockId = smartLock.id,
                            onAutoLockSmartLockTimeout = context.onAutoLockSmartLockTimeout,
                        )
                    },
                ),
        )
    }
}
