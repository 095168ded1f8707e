package com.jallatec.mymobile.android.domain.models.litemode

/**
 * Type of smart lock operation for Lite Mode.
 */
sealed class LiteModeSmartLockOperationType {
    /** Lock operation */
    object Lock : LiteModeSmartLockOperationType()

    /** Unlock operation */
    object Unlock : LiteModeSmartLockOperationType()

    /** Open door operation */
    object OpenDoor : LiteModeSmartLockOperationType()

    /** Refresh status operation */
    object Refresh : LiteModeSmartLockOperationType()

    /** Get status operation */
    object GetStatus : LiteModeSmartLockOperationType()

    /** Returns a human-readable name of the operation. */
    fun getDisplayName(): String = when (this) {
        is Lock -> "Lock"
        is Unlock -> "Unlock"
        is OpenDoor -> "OpenDoor"
        is Refresh -> "Refresh"
        is GetStatus -> "GetStatus"
    }
}
