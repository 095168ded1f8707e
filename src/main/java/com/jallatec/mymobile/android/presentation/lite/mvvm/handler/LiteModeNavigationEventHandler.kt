package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSessionAction
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeHandleExitLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeHandleSessionExpiredUseCase
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.reducer.LiteModeDialogStateReducer
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiteModeNavigationEventHandler @Inject constructor(
    private val sessionExpiredUseCase: LiteModeHandleSessionExpiredUseCase,
    private val exitLiteModeUseCase: LiteModeHandleExitLiteModeUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    private val appLoaderManager: AppLoaderManager,
) {
    /**
     * Observes navigation events from the shared NavigationCoordinator and routes them to the handler.
     */
    fun observeNavigationEvents(
        context: LiteModeHandlerContext,
        scope: CoroutineScope,
    ) {
        // Collection suspends inside the launched coroutine and ends only when the scope is
        // cancelled, so this call returns at once.
        scope.launch {
            navigationCoordinator.navigationEvents.collect(
                NavigationEventCollector(context)
            )
        }
    }

    /**
     * Handles the close button click by showing the exit confirmation dialog.
     */
    fun handleCloseButtonClicked(context: LiteModeHandlerContext): NavigationEventResult {
        // Only dialogState is replaced; copy carries the rest of the current state over unchanged.
        val newDialogState = LiteModeDialogStateReducer.showExitLiteModeDialog(context.currentState.dialogState)
        context.updateState(context.currentState.copy(dialogState = newDialogState))
        return NavigationEventResult.Success
    }

    /**
     * Handles the confirm exit Lite Mode button click.
     * Dismisses the exit Lite Mode dialog, cancels current operations if necessary,
     * calls exitLiteModeUseCase(true), and emits the appropriate navigation effect.
     */
    suspend fun handleConfirmExitLiteModeButtonClicked(
        context: LiteModeHandlerContext,
        cancelCurrentOperations: () -> Unit,
    ): NavigationEventResult {
        val dismissedDialogState = LiteModeDialogStateReducer.dismissExitLiteModeDialog(context.currentState.dialogState)
        // The dialog is dismissed before any cancellation or navigation, so it is closed whichever
        // branch follows.
        context.updateState(context.currentState.copy(dialogState = dismissedDialogState))
        // This reads the state just written, and cancellation runs only while an operation is
        // still in progress.
        if (context.currentState.isAnyOperationInProgress) {
            cancelCurrentOperations()
        }
        // This when has no else branch, so these two actions are the only ones the exit use case
        // can return.
        return when (val sessionAction = exitLiteModeUseCase(true)) {
            is LiteModeSessionAction.NavigateToLogin -> {
                // The login flags are forwarded from the use case result.
                context.emitEffect(
                    LiteModeUiEffect.NavigateToLogin(
                        skipWebViewPreparation = sessionAction.skipWebViewPreparation,
                        triggerAutoLogin = sessionAction.triggerAutoLogin
                    )
                )
                NavigationEventResult.NavigationTriggered
            }

            is LiteModeSessionAction.NavigateToFullMode -> {
                context.emitEffect(LiteModeUiEffect.NavigateToFullMode)
                NavigationEventResult.NavigationTriggered
            }
        }
    }

    /**
     * Handles the cancel current operation and proceed event.
     * Cancels current operations and returns success result.
     */
    fun handleCancelCurrentOperationAndProceed(cancelCurrentOperations: () -> Unit): NavigationEventResult {
        cancelCurrentOperations()
        return NavigationEventResult.Success
    }

    /**
     * Handles the expired session button click.
     * Navigates to login screen without proceeding with the operation.
     * 
     * @param emitEffect Function to emit UI effects to the state flow
     * @return NavigationEventResult indicating the outcome of the operation processing
     */
    suspend fun handleExpiredSessionButtonClicked(
        emitEffect: (LiteModeUiEffect) -> Unit
    ): NavigationEventResult {
        val sessionAction = sessionExpiredUseCase()

        // NavigateToFullMode, or any other action, yields UnexpectedAction here and emits no
        // effect.
        return when (sessionAction) {
            is LiteModeSessionAction.NavigateToLogin -> {
                // Default arguments are used here, unlike the exit flow, which forwards the flags.
                emitEffect(LiteModeUiEffect.NavigateToLogin())
                NavigationEventResult.NavigationTriggered
            }
            else -> NavigationEventResult.UnexpectedAction
        }
    }
}
