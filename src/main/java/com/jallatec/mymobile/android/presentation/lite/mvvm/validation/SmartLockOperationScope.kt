/*
 * Result of withValidSmartLock: a success carrying the installation, smart lock and operation
 * result, or one of two failure cases.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel

// Operation scope classes with generic return type
sealed class SmartLockOperationScope<out T> {
    data class Valid<T>(
        val installation: InstallationModel,
        val smartLock: SmartLockModel,
        val result: T
    ) : SmartLockOperationScope<T>()

    data object InvalidInstallation : SmartLockOperationScope<Nothing>()
    /**
     * Holds the requested ID, and is produced when no available smart lock in state has that ID.
     */
    data class InvalidSmartLock(val smartLockId: String) : SmartLockOperationScope<Nothing>()
}
