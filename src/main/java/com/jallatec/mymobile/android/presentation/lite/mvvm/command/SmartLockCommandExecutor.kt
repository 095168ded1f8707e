/*
 * Runs a smart lock command from start to outcome. It logs the start, lets the command write the
 * pending state, builds the operation and subscribes to it, and then routes each result. Success
 * passes through the reducer and is logged. Blocked results go to the error handler's blocked
 * path. Error results, stream errors and exceptions thrown while building the operation all reach
 * the same error handler method.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeErrorHandler
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeSmartLockStateReducer
import javax.inject.Inject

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
        // The pending state is written before execute is called, so a command that throws at once
        // has already marked the lock. The catch below hands that case to the error handler.
        command.updateStateForStart(context, smartLock.id)

        // Catches exceptions thrown while building the Single, such as the NullPointerException
        // from the unlock or open door command when cachedAlarmStatus is null. Returning here
        // skips the subscription entirely.
        val operation = try {
            command.execute(installation, smartLock, cachedAlarmStatus)
        } catch (error: Exception) {
            // The handler gets a copy of the context whose currentState is taken from
            // getCurrentState() at this moment, not the value stored in the context.
            errorHandler.handleSmartLockOperationError(
                smartLock.id,
                command.operationType,
                error,
                context.copy(currentState = context.getCurrentState()),
            )
            return
        }

        // Adding the subscription to the context's CompositeDisposable ties its lifetime to that
        // composite, so disposing or clearing it stops the result and error callbacks from
        // running.
        context.compositeDisposable.add(
            operation
                .subscribe(
                    { result ->
                        when (result) {
                            // A success settles the lock with the status the operation reached.
                            is LiteModeSmartLockOperationResult.Success -> {
                                // The latest state is read when the result arrives, not the state
                                // from the start, so changes made while the operation was running
                                // are kept.
                                context.updateState(
                                    context.getCurrentState().let {
                                        it.copy(
                                            smartLockState = LiteModeSmartLockStateReducer.completeSmartLockOperation(
                                                it.smartLockState,
                                                result,
                                            ),
                                        )
                                    },
                                )
                                // Success is logged only after the state update. This class logs
                                // nothing for blocked or error outcomes.
                                smartLockAnalyticsLogger.logOperationSuccess(command.operationType)
                            }

                            is LiteModeSmartLockOperationResult.Blocked ->
                                errorHandler.handleSmartLockOperationBlocked(
                                    smartLock.id,
                                    command.operationType,
                                    result.reason,
                                    context.copy(currentState = context.getCurrentState()),
                                )

                            is LiteModeSmartLockOperationResult.Error ->
                                errorHandler.handleSmartLockOperationError(
                                    smartLock.id,
                                    command.operationType,
                                    result.error,
                                    context.copy(currentState = context.getCurrentState()),
                                )
                        }
                    },
                    { error ->
                        // The lock's pending state is dropped and it is marked failed, whatever
                        // kind of error occurred.
                        errorHandler.handleSmartLockOperationError(
                            smartLock.id,
                            command.operationType,
                            error,
                            context.copy(currentState = context.getCurrentState()),
                        )
                    },
                ),
        )
    }
}
