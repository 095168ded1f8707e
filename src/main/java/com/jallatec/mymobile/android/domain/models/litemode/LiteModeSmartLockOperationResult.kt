package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel

/**
 * Result of Lite Mode smart lock operations.
 * Uses sealed class for type-safe handling in when() expressions.
 */
sealed class LiteModeSmartLockOperationResult {

    /**
     * Operation completed successfully.
     * @param smartLock The smart lock state after the operation
     * @param operationType The type of operation that was performed
     */
    data class Success(
        val smartLock: SmartLockModel,
        val operationType: LiteModeSmartLockOperationType,
    ) : LiteModeSmartLockOperationResult()

    /**
     * Operation was blocked.
     * @param reason Why the operation was blocked
     * @param operationType The type of operation that was attempted
     * @param smartLockId The ID of the smart lock
     */
    data class Blocked(
        val reason: LiteModeSmartLockBlockedReason,
        val operationType: LiteModeSmartLockOperationType,
        val smartLockId: String,
    ) : LiteModeSmartLockOperationResult()

    /**
     * An error occurred during the operation.
     * @param error The error that occurred
     * @param operationType The type of operation that failed
     * @param smartLockId The ID of the smart lock (may be null)
     */
    data class Error(
        val error: Throwable,
        val operationType: LiteModeSmartLockOperationType,
        val smartLockId: String? = null,
    ) : LiteModeSmartLockOperationResult()
}
