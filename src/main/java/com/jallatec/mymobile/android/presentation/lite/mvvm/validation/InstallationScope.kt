package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

/**
 * Generic sealed class that encodes installation selection and operation validation in one model.
 *
 * Use [Valid] to represent a selected installation together with the requested result/data.
 * Use [InvalidInstallation] to represent missing or invalid installation selection.
 */
sealed class InstallationScope<out T> {
    /**
     * A valid installation context paired with a result.
     */
    data class Valid<T>(
        val installation: InstallationModel,
        val result: T,
    ) : InstallationScope<T>()

    /**
     * Installation selection is invalid for the requested operation.
     */
    data object InvalidInstallation : InstallationScope<Nothing>()
}
