package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel

/**
 * Represents the result of a Lite Mode alarm operation.
 *
 * This sealed class is used to communicate the outcome of alarm actions,
 * such as arming or disarming the alarm.
 */
sealed class LiteModeAlarmOperationResult {

    /**
     * Represents a successful Lite Mode alarm operation.
     *
     * This result indicates that the requested operation completed successfully
     * and the returned data reflects the updated alarm state.
     *
     * @property mainAlarmStatus  The new state of the main alarm after the operation.
     * @property perimetralAlarmStatus The new state of the perimeter alarm after the operation.
     * @property rawStatus The raw alarm status.
     * @property operationType The type of operation that was executed.
     */
    data class Success(
        val mainAlarmStatus: MainAlarmStatusModel,
        val perimetralAlarmStatus: PerimetralAlarmStatusModel,
        val rawStatus: String,
        val operationType: LiteModeAlarmOperationType,
    ) : LiteModeAlarmOperationResult()

    /**
     * Represents a failed Lite Mode operation.
     *
     * This result indicates that the requested operation could not be completed.
     *
     * @property error The throwable that caused the failure.
     * @property operationType The type of operation that failed.
     */
    data class Error(
        val error: Throwable,
        val operationType: LiteModeAlarmOperationType,
    ) : LiteModeAlarmOperationResult()

    companion object {
        fun success(statusResponse: StatusResponseModel, operationType: LiteModeAlarmOperationType): LiteModeAlarmOperationResult =
            Success(
                mainAlarmStatus = statusResponse.mainAlarmStatus,
                perimetralAlarmStatus = statusResponse.perimetralAlarmStatus,
                rawStatus = statusResponse.rawStatus,
                operationType = operationType,
            )

        fun failure(error: Throwable, operationType: LiteModeAlarmOperationType): LiteModeAlarmOperationResult =
            Error(error, operationType)
    }
}
