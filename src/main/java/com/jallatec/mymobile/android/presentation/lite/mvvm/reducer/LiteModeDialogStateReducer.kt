/*
 * Each function returns a copy of LiteModeDialogUiState with a single dialog field changed, and
 * each show function has a matching dismiss function for the same field. Most dialogs are boolean
 * flags. The smart lock blocked dialog is instead a nullable reason, where a non-null value means
 * the dialog is shown.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeDialogUiState

/**
 * Reducer responsible for updating dialog-related state.
 */
internal object LiteModeDialogStateReducer {
    
    /**
     * Show functions set only their own flag, so several dialogs can be true at the same time;
     * nothing here makes them exclusive.
     */
    fun showExitLiteModeDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showExitLiteModeDialog = true)
    }
    
    fun showDisarmMainConfirmDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showDisarmMainConfirmDialog = true)
    }
    
    fun showDisarmPerimetralConfirmDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showDisarmPerimetralConfirmDialog = true)
    }
    
    fun dismissExitLiteModeDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showExitLiteModeDialog = false)
    }
    
    fun dismissDisarmMainConfirmDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showDisarmMainConfirmDialog = false)
    }
    
    fun dismissDisarmPerimetralConfirmDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showDisarmPerimetralConfirmDialog = false)
    }
    
    /**
     * Dismisses all dialogs at once.
     */
    fun dismissAllDialogs(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        // currentState is ignored and a fresh default instance is returned, so every field goes
        // back to its constructor default.
        return LiteModeDialogUiState()
    }

    fun showSmartLockBlockedDialog(
        currentState: LiteModeDialogUiState,
        reason: LiteModeSmartLockBlockedReason
    ): LiteModeDialogUiState {
        // A second call overwrites the stored reason; only one reason is kept at a time.
        return currentState.copy(smartLockBlockedReason = reason)
    }

    fun dismissSmartLockBlockedDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        // Setting the reason to null is what hides this dialog.
        return currentState.copy(smartLockBlockedReason = null)
    }

    fun showForcedLiteEnabledDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showForcedLiteEnabledDialog = true)
    }

    fun dismissForcedLiteEnabledDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showForcedLiteEnabledDialog = false)
    }

    fun showSessionExpiredDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showSessionExpiredDialog = true)
    }

    fun dismissSessionExpiredDialog(currentState: LiteModeDialogUiState): LiteModeDialogUiState {
        return currentState.copy(showSessionExpiredDialog = false)
    }
}
