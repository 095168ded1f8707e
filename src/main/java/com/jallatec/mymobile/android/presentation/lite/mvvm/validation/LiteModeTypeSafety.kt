package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext

/**
 * Extension functions for type-safe LiteModeHandlerContext access
 */

/**
 * Type-safe extension to get installation from context
 */
@Suppress("FunctionName")
fun LiteModeHandlerContext.getValidInstallation(): ValidInstallation? {
    // Returns null when no installation is selected; the selected model is wrapped as it is.
    return currentState.selectedInstallation?.let { installation ->
        ValidInstallation(installation)
    }
}

/**
 * Type-safe extension to get an available smart lock from context by ID
 */
@Suppress("FunctionName")
fun LiteModeHandlerContext.getValidSmartLock(smartLockId: String): ValidSmartLock? {
    // An unavailable lock counts as not found; with duplicate ids, only the first match is
    // checked.
    return currentState.smartLocks
        .find { it.id == smartLockId && it.isAvailable }
        ?.let { smartLock -> ValidSmartLock(smartLock) }
}

/**
 * Type-safe operation scope for installation-based operations
 * Ensures operations only execute when installation is present
 */
@Suppress("FunctionName")
inline fun <T> LiteModeHandlerContext.withValidInstallation(operation: (InstallationModel) -> T): InstallationScope<T> {
    // The operation runs only when an installation is selected; otherwise it is never called.
    return getValidInstallation()?.let { validInstallation ->
        InstallationScope.Valid(
            installation = validInstallation.installation,
            result = operation(validInstallation.installation)
        )
    } ?: InstallationScope.InvalidInstallation
}

/**
 * Type-safe operation scope for smart lock-based operations
 * Ensures operations only execute when both installation and smart lock are present
 */
@Suppress("FunctionName")
inline fun <T> LiteModeHandlerContext.withValidSmartLock(
    smartLockId: String,
    operation: (InstallationModel, SmartLockModel) -> T
): SmartLockOperationScope<T> {
    val validInstallation = getValidInstallation()
    val validSmartLock = getValidSmartLock(smartLockId)

    // The installation check comes first, so a missing installation is reported even if the lock
    // is also missing.
    return when {
        validInstallation == null -> SmartLockOperationScope.InvalidInstallation
        validSmartLock == null -> SmartLockOperationScope.InvalidSmartLock(smartLockId)
        else -> SmartLockOperationScope.Valid(
            installation = validInstallation.installation,
            smartLock = validSmartLock.smartLock,
            result = operation(validInstallation.installation, validSmartLock.smartLock)
        )
    }
}
