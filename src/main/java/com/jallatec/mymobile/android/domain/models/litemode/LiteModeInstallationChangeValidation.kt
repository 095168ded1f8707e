package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

/**
 * Result of validating a requested installation change while in Lite Mode.
 */
sealed class LiteModeInstallationChangeValidation {

    /**
     * The change to [installation] is allowed.
     */
    data class Allowed(val installation: InstallationModel) : LiteModeInstallationChangeValidation()

    /**
     * The selected installation is the current Lite Mode installation.
     */
    data object SameLiteModeInstallation : LiteModeInstallationChangeValidation()
}
