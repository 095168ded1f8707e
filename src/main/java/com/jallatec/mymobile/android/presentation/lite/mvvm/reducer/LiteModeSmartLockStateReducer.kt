/*
 * Builds each next LiteModeSmartLockUiState as a new copy, so no state is ever changed in place.
 * Loading moves from setInitialLoading to completeInitialLoading, updateSmartLocks,
 * failSmartLocksLoad or setUnavailable. An operation on one lock starts with
 * startSmartLockOperation and ends with completeSmartLockOperation or failSmartLockOperation. Both
 * endings drop that lock's entries from performingOperations, currentOperationType and
 * futureSmartLockStatus, which are all keyed by the lock's id.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeSmartLockUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.SmartLocksAvailability

object LiteModeSmartLockStateReducer {

    /**
     * Empties the list and every per-lock map and set, so no busy, failed or expected-status entry
     * from an earlier load survives into the new one.
     */
    fun setInitialLoading(currentState: LiteModeSmartLockUiState): LiteModeSmartLockUiState = currentState.copy(
        smartLocks = emptyList(),
        smartLocksAvailability = SmartLocksAvailability.LOADING,
        isLoadingSmartLocks = true,
        isInitialLoading = true,
        performingOperations = emptyMap(),
        failedSmartLockIds = emptySet(),
        currentOperationType = emptyMap(),
        futureSmartLockStatus = emptyMap(),
    )

    /**
     * Map plus keeps existing entries and sets each unknown-status lock's id to true; ids already
     * present simply stay true.
     */
    fun setRetrying(currentState: LiteModeSmartLockUiState): LiteModeSmartLockUiState = currentState.copy(
        performingOperations = currentState.performingOperations +
            currentState.unknownStatusSmartLocks.map { it.id }.associateWith { true },
    )

    fun clearRetrying(currentState: LiteModeSmartLockUiState): LiteModeSmartLockUiState = currentState.copy(
        performingOperations = currentState.performingOperations.toMutableMap().apply {
            // Removes by the same ids setRetrying added, so a lock in unknownStatusSmartLocks also
            // loses a busy flag set by startSmartLockOperation.
            currentState.unknownStatusSmartLocks.map { it.id }.forEach { remove(it) }
        },
    )

    /**
     * Resets failedSmartLockIds but leaves performingOperations and the other per-lock maps as
     * they are.
     */
    fun completeInitialLoading(
        currentState: LiteModeSmartLockUiState,
        smartLocks: List<SmartLockModel>,
    ): LiteModeSmartLockUiState = currentState.copy(
        smartLocks = smartLocks,
        smartLocksAvailability = SmartLocksAvailability.AVAILABLE,
        isLoadingSmartLocks = false,
        isInitialLoading = false,
        failedSmartLockIds = emptySet(),
    )

    /**
     * Same as completeInitialLoading except that isInitialLoading is left unchanged.
     */
    fun updateSmartLocks(
        currentState: LiteModeSmartLockUiState,
        smartLocks: List<SmartLockModel>,
    ): LiteModeSmartLockUiState = currentState.copy(
        smartLocks = smartLocks,
        smartLocksAvailability = SmartLocksAvailability.AVAILABLE,
        isLoadingSmartLocks = false,
        failedSmartLockIds = emptySet(),
    )

    /**
     * Unlike setUnavailable, this keeps the current lock list and all per-lock maps, so previously
     * loaded locks remain in the state.
     */
    fun failSmartLocksLoad(currentState: LiteModeSmartLockUiState): LiteModeSmartLockUiState = currentState.copy(
        smartLocksAvailability = SmartLocksAvailability.UNAVAILABLE,
        isLoadingSmartLocks = false,
        isInitialLoading = false,
    )

    fun setUnavailable(currentState: LiteModeSmartLockUiState): LiteModeSmartLockUiState = currentState.copy(
        smartLocks = emptyList(),
        smartLocksAvailability = SmartLocksAvailability.UNAVAILABLE,
        isLoadingSmartLocks = false,
        isInitialLoading = false,
        performingOperations = emptyMap(),
        failedSmartLockIds = emptySet(),
    )

    /**
     * For example, starting an operation on id "a" with a known future status adds "a" to three
     * maps. Starting again on "a" overwrites those entries rather than adding new ones.
     */
    fun startSmartLockOperation(
        currentState: LiteModeSmartLockUiState,
        smartLockId: String,
        operationType: LiteModeSmartLockOperationType,
        futureStatus: SmartLockStatusModel = SmartLockStatusModel.UNKNOWN,
    ): LiteModeSmartLockUiState = currentState.copy(
        performingOperations = currentState.performingOperations + (smartLockId to true),
        currentOperationType = currentState.currentOperationType + (smartLockId to operationType),
        // An UNKNOWN future status leaves the expected statuses untouched
        futureSmartLockStatus = if (futureStatus != SmartLockStatusModel.UNKNOWN) {
            currentState.futureSmartLockStatus + (smartLockId to futureStatus)
        } else {
            currentState.futureSmartLockStatus
        },
    )

    fun completeSmartLockOperation(
        currentState: LiteModeSmartLockUiState,
        result: LiteModeSmartLockOperationResult.Success,
    ): LiteModeSmartLockUiState {
        // Matches by deviceId, because the result carries the lock as returned by the operation.
        // If no loaded lock has that deviceId, the state comes back unchanged and any busy flag
        // stays set.
        val smartLockId = currentState.smartLocks
            .firstOrNull { it.deviceId == result.smartLock.deviceId }
            ?.id
            ?: return currentState
        val smartLocks = currentState.smartLocks.map { smartLock ->
            if (smartLock.deviceId == result.smartLock.deviceId) {
                // Takes every field from the result but keeps the locally held id and name.
                result.smartLock.copy(
                    id = smartLock.id,
                    name = smartLock.name,
                )
            } else {
                smartLock
            }
        }
        // Clears all per-id entries, including an earlier failure, so a successful retry removes
        // the failed mark.
        return currentState.copy(
            smartLocks = smartLocks,
            performingOperations = currentState.performingOperations.toMutableMap().apply {
                remove(smartLockId)
            },
            failedSmartLockIds = currentState.failedSmartLockIds.toMutableSet().apply {
                remove(smartLockId)
            },
            currentOperationType = currentState.currentOperationType.toMutableMap().apply {
                remove(smartLockId)
            },
            futureSmartLockStatus = currentState.futureSmartLockStatus.toMutableMap().apply {
                remove(smartLockId)
            },
        )
    }

    /**
     * Leaves the lock list as it is. The id moves from the busy and expected-status maps into the
     * failed set, where a repeated failure adds no duplicate.
     */
    fun failSmartLockOperation(
        currentState: LiteModeSmartLockUiState,
        smartLockId: String,
    ): LiteModeSmartLockUiState = currentState.copy(
        performingOperations = currentState.performingOperations.toMutableMap().apply {
            remove(smartLockId)
        },
        failedSmartLockIds = currentState.failedSmartLockIds.toMutableSet().apply {
            add(smartLockId)
        },
        currentOperationType = currentState.currentOperationType.toMutableMap().apply {
            remove(smartLockId)
        },
        futureSmartLockStatus = currentState.futureSmartLockStatus.toMutableMap().apply {
            remove(smartLockId)
        },
    )
}
