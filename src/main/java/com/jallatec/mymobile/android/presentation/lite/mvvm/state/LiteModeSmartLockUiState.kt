/*
 * Holds lite mode smart lock view state, with maps and a set keyed by smart lock id. While
 * performingOperations marks a lock true, display code prefers the expected status in
 * futureSmartLockStatus over the lock's reported one. Properties with initializers are computed
 * once per instance, so each copy recomputes them, while getter-backed ones filter smartLocks
 * again on every read.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel

data class LiteModeSmartLockUiState(
    val smartLocks: List<SmartLockModel> = emptyList(),
    val smartLocksAvailability: SmartLocksAvailability = SmartLocksAvailability.LOADING,
    val isLoadingSmartLocks: Boolean = true,
    val isInitialLoading: Boolean = true,
    val performingOperations: Map<String, Boolean> = emptyMap(),
    val failedSmartLockIds: Set<String> = emptySet(),
    val currentOperationType: Map<String, LiteModeSmartLockOperationType> = emptyMap(),
    val futureSmartLockStatus: Map<String, SmartLockStatusModel> = emptyMap(),
) {
    /**
     * An in-progress lock with a future status shows that future status. Without one, or once it
     * is no longer in progress, the lock shows its reported status, or UNKNOWN if no lock has that
     * id.
     */
    fun getDisplayStatus(smartLockId: String): SmartLockStatusModel {
        val smartLock = getSmartLockById(smartLockId)
        return when {
            isOperationInProgress(smartLockId) -> {
                futureSmartLockStatus[smartLockId] ?: smartLock?.status ?: SmartLockStatusModel.UNKNOWN
            }

            else -> {
                smartLock?.status ?: SmartLockStatusModel.UNKNOWN
            }
        }
    }

    fun getOperationType(smartLockId: String): LiteModeSmartLockOperationType? = currentOperationType[smartLockId]

    fun getSmartLockById(smartLockId: String): SmartLockModel? = smartLocks.find { it.id == smartLockId }

    /**
     * A missing key and a false value both count as not in progress.
     */
    fun isOperationInProgress(smartLockId: String): Boolean = performingOperations[smartLockId] == true

    fun isSmartLockFailed(smartLockId: String): Boolean = smartLockId in failedSmartLockIds

    /**
     * An unknown id yields false, since a null status does not equal UNKNOWN; retry also stays
     * hidden during the initial load.
     */
    fun shouldShowRetryButton(smartLockId: String): Boolean {
        val smartLock = getSmartLockById(smartLockId)
        val isUnknownStatus = smartLock?.status == SmartLockStatusModel.UNKNOWN
        return isUnknownStatus && !isInitialLoading
    }

    val isLoading: Boolean = smartLocksAvailability == SmartLocksAvailability.LOADING

    val unknownStatusSmartLocks: List<SmartLockModel>
        get() = smartLocks.filter { it.status == SmartLockStatusModel.UNKNOWN }

    val hasSmartLocks: Boolean = smartLocksAvailability == SmartLocksAvailability.AVAILABLE && smartLocks.isNotEmpty()

    val hasNoSmartLocks: Boolean = smartLocksAvailability == SmartLocksAvailability.AVAILABLE && smartLocks.isEmpty()

    val isUnavailable: Boolean = smartLocksAvailability == SmartLocksAvailability.UNAVAILABLE

    val hasUnknownStatusSmartLocks: Boolean
        get() = unknownStatusSmartLocks.isNotEmpty()

    /**
     * This is false for an empty list, so no locks is not reported as all unknown.
     */
    val allSmartLocksUnknown: Boolean
        get() = smartLocks.isNotEmpty() && unknownStatusSmartLocks.size == smartLocks.size
    val isAnySmartLockOperationInProgress: Boolean = performingOperations.values.any { it }
}
