package com.jallatec.mymobile.android.domain.models.litemode

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms

/**
 * Represents the result of a Lite Mode alarm status operation.
 *
 * This sealed class is used to communicate the outcome of alarm
 * status operations, such as initial setup, status refresh,
 * or retry attempts.
 */
sealed class LiteModeAlarmStatusResult {

    /**
     * Represents a failed Lite Mode alarm status operation.
     *
     * This result indicates that the requested operation could not be completed.
     *
     * @property error The throwable that caused the failure.
     * @property operationType The type of operation that failed.
     * @property fallbackAlarmType The alarm type to use as fallback in case of error.
     */
    data class Error(
        val error: Throwable,
        val operationType: LiteModeAlarmStatusOperationType,
        val fallbackAlarmType: InstallationAlarms? = null,
    ) : LiteModeAlarmStatusResult()

    /**
     * Represents a successful Lite Mode alarm status operation.
     *
     * This result indicates that the requested operation completed successfully
     * and the returned data reflects the current alarm state.
     *
     * @property mainAlarmStatus  The current state of the main alarm.
     * @property perimetralAlarmStatus The current state of the perimeter alarm.
     * @property rawStatus The raw alarm status.
     * @property alarmType The alarm type, if known.
     * @property operationType The type of operation that was executed.
     */
    data class Success(
        val mainAlarmStatus: MainAlarmStatusModel,
        val perimetralAlarmStatus: PerimetralAlarmStatusModel,
        val rawStatus: String,
        val alarmType: InstallationAlarms?,
        val operationType: LiteModeAlarmStatusOperationType,
    ) : LiteModeAlarmStatusResult()
}
