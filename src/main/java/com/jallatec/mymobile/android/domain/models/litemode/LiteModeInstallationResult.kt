package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

/**
 * Sealed class representing the result of getting the current Lite Mode installation.
 */
sealed class LiteModeInstallationResult {

    /**
     * Successfully retrieved the Lite Mode installation.
     *
     * @property installation The current installation for Lite Mode operations
     * @property availableInstallations List of all available installations
     */
    data class Success(
        val installation: InstallationModel,
        val availableInstallations: List<InstallationModel>
    ) : LiteModeInstallationResult()

    /**
     * Failed to retrieve the Lite Mode installation.
     *
     * @property error The throwable that caused the failure
     */
    data class Error(
        val error: Throwable
    ) : LiteModeInstallationResult()
}
