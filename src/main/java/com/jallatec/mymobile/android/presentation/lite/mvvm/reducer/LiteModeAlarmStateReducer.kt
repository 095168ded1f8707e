/*
 * Each function takes a LiteModeAlarmUiState and returns a changed copy made with copy(), leaving
 * the input untouched. setLoading starts a status fetch, which updateAlarmStatus or
 * failAlarmStatus ends; startAlarmOperation marks an arm or disarm in progress, which
 * completeAlarmOperation, failAlarmOperation or cancelOperations ends. All five of those ending
 * functions clear the three isPerforming flags together, so the flags never stay set after any of
 * them.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeAlarmUiState

/**
 * Reducer responsible for updating alarm-related state.
 */
internal object LiteModeAlarmStateReducer {
    
    /**
     * Sets loading state for alarms.
     */
    fun setLoading(currentState: LiteModeAlarmUiState): LiteModeAlarmUiState {
        // LOADING works as a marker: updateAlarmStatus and failAlarmStatus turn it into
        // UNAVAILABLE_ALARMS when no alarm type comes back, so the state does not stay on LOADING.
        return currentState.copy(alarmType = InstallationAlarms.LOADING, isLoadingAlarms = true)
    }

    /**
     * The result matches failAlarmOperation: future statuses go back to UNKNOWN and the flags are
     * cleared, while alarmType, current statuses and isLoadingAlarms are kept.
     */
    fun cancelOperations(currentState: LiteModeAlarmUiState): LiteModeAlarmUiState {
        return currentState.copy(
            futureMainAlarmStatus = MainAlarmStatusModel.UNKNOWN,
            futurePerimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN,
            isPerformingAlarmOperation = false,
            isPerformingMainAlarmOperation = false,
            isPerformingPerimetralAlarmOperation = false,
        )
    }
    
    /**
     * This also clears the operation flags, so a status result that arrives during an operation
     * ends the in-progress state; future statuses are not reset here, unlike in
     * completeAlarmOperation.
     */
    fun updateAlarmStatus(
        currentState: LiteModeAlarmUiState,
        result: LiteModeAlarmStatusResult.Success
    ): LiteModeAlarmUiState {
        // The Elvis operator applies the if-expression only when result.alarmType is null;
        // lastStatusTimestamp is taken from the device clock at the moment of reduction.
        return currentState.copy(
            alarmType = result.alarmType ?: 
                if (currentState.alarmType == InstallationAlarms.LOADING) {
                    // Example: with result.alarmType null and current LOADING, the result is
                    // UNAVAILABLE_ALARMS; with result.alarmType null and any other current type,
                    // that type is kept; a non-null result.alarmType is always used as given.
                    InstallationAlarms.UNAVAILABLE_ALARMS
                } else {
                    currentState.alarmType
                },
            currentMainAlarmStatus = result.mainAlarmStatus,
            currentPerimetralAlarmStatus = result.perimetralAlarmStatus,
            lastStatusRawResponse = result.rawStatus,
            lastStatusTimestamp = System.currentTimeMillis(),
            isLoadingAlarms = false,
            isPerformingAlarmOperation = false,
            isPerformingMainAlarmOperation = false,
            isPerformingPerimetralAlarmOperation = false,
        )
    }
    
    /**
     * Handles alarm status fetch failure.
     * Falls back to the provided alarm type if available, otherwise keeps current alarm type,
     * except that LOADING becomes UNAVAILABLE_ALARMS.
     */
    fun failAlarmStatus(
        currentState: LiteModeAlarmUiState,
        result: LiteModeAlarmStatusResult.Error
    ): LiteModeAlarmUiState {
        // The same fallback rule as updateAlarmStatus, driven by fallbackAlarmType; the current
        // statuses, raw response and timestamp keep their previous values.
        return currentState.copy(
            alarmType = result.fallbackAlarmType ?:
                if (currentState.alarmType == InstallationAlarms.LOADING) {
                    InstallationAlarms.UNAVAILABLE_ALARMS
                } else {
                    currentState.alarmType
                },
            isLoadingAlarms = false,
            isPerformingAlarmOperation = false,
            isPerformingMainAlarmOperation = false,
            isPerformingPerimetralAlarmOperation = false,
        )
    }
    
    /**
     * Starts an alarm operation (arm/disarm).
     * Sets future statuses to indicate what state we're transitioning to.
     */
    fun startAlarmOperation(
        currentState: LiteModeAlarmUiState,
        isMainOperation: Boolean,
        isPerimetralOperation: Boolean,
        futureMainStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN,
        futurePerimetralStatus: PerimetralAlarmStatusModel = PerimetralAlarmStatusModel.UNKNOWN
    ): LiteModeAlarmUiState {
        // alarmType and the current statuses are not touched. When the caller leaves out the
        // future statuses, they default to UNKNOWN. Example: isMainOperation true and
        // isPerimetralOperation false marks only the main alarm as busy, and
        // isPerformingAlarmOperation is always set to true.
        return currentState.copy(
            isPerformingAlarmOperation = true,
            isPerformingMainAlarmOperation = isMainOperation,
            isPerformingPerimetralAlarmOperation = isPerimetralOperation,
            futureMainAlarmStatus = futureMainStatus,
            futurePerimetralAlarmStatus = futurePerimetralStatus,
        )
    }
    
    /**
     * Completes an alarm operation with success.
     * Updates current statuses from the result and clears future statuses.
     */
    fun completeAlarmOperation(
        currentState: LiteModeAlarmUiState,
        result: LiteModeAlarmOperationResult.Success
    ): LiteModeAlarmUiState {
        // Unlike updateAlarmStatus, this leaves alarmType, lastStatusTimestamp and isLoadingAlarms
        // as they were.
        return currentState.copy(
            currentMainAlarmStatus = result.mainAlarmStatus,
            currentPerimetralAlarmStatus = result.perimetralAlarmStatus,
            lastStatusRawResponse = result.rawStatus,
            futureMainAlarmStatus = MainAlarmStatusModel.UNKNOWN,
            futurePerimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN,
            isPerformingAlarmOperation = false,
            isPerformingMainAlarmOperation = false,
            isPerformingPerimetralAlarmOperation = false,
        )
    }
    
    /**
     * Fails an alarm operation.
     * Clears future statuses.
     */
    fun failAlarmOperation(currentState: LiteModeAlarmUiState): LiteModeAlarmUiState {
        // The current statuses and raw response are kept, so the state goes back to the last known
        // alarm status.
        return currentState.copy(
            futureMainAlarmStatus = MainAlarmStatusModel.UNKNOWN,
            futurePerimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN,
            isPerformingAlarmOperation = false,
            isPerformingMainAlarmOperation = false,
            isPerformingPerimetralAlarmOperation = false,
        )
    }

    /**
     * Sets whether the arming options panel is visible.
     */
    fun setArmingPanelVisibility(
        currentState: LiteModeAlarmUiState,
        isVisible: Boolean
    ): LiteModeAlarmUiState {
        // Only showArmingPanel changes; setting it to the value it already has returns an equal
        // copy.
        return currentState.copy(showArmingPanel = isVisible)
    }
}
