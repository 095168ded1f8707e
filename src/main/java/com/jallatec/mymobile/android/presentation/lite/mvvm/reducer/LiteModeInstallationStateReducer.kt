package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeInstallationResult
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeInstallationUiState

/**
 * Reducer responsible for updating installation and locale state.
 */
internal object LiteModeInstallationStateReducer {
    
    /**
     * Updates installation data.
     */
    fun updateInstallationData(
        currentState: LiteModeInstallationUiState,
        result: LiteModeInstallationResult.Success
    ): LiteModeInstallationUiState {
        // Both the list and the selection are replaced from the result. countryLogo and
        // isForcedLiteMode are carried over.
        return currentState.copy(
            installations = result.availableInstallations,
            selectedInstallation = result.installation
        )
    }
    
    /**
     * Updates country logo.
     */
    fun updateLocaleData(currentState: LiteModeInstallationUiState, countryLogo: String): LiteModeInstallationUiState {
        // Only the logo changes. Installation data and the forced flag are kept.
        return currentState.copy(countryLogo = countryLogo)
    }

    /**
     * Sets or clears the "forced lite" flag on the current installation state.
     */
    fun setForcedLiteMode(
        currentState: LiteModeInstallationUiState,
        isForced: Boolean
    ): LiteModeInstallationUiState {
        return currentState.copy(forcedLiteMode = isForced)
    }
}
