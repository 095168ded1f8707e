/*
 * Holds the immutable alarm screen state for lite mode, from which derived flags and indicator
 * colours are read. Constructor fields carry the raw alarm type, the current and target statuses
 * and the progress flags. The body values are computed once per instance from those fields, so
 * each copy() recomputes them. The two colour getters are re-evaluated on every read.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor

/**
 * Defaults describe the initial state: loading, with every status UNKNOWN and no operation
 * running.
 */
data class LiteModeAlarmUiState(
    val alarmType: InstallationAlarms = InstallationAlarms.LOADING,
    val currentMainAlarmStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN,
    val currentPerimetralAlarmStatus: PerimetralAlarmStatusModel = PerimetralAlarmStatusModel.UNKNOWN,
    val futureMainAlarmStatus: MainAlarmStatusModel = MainAlarmStatusModel.UNKNOWN,
    val futurePerimetralAlarmStatus: PerimetralAlarmStatusModel = PerimetralAlarmStatusModel.UNKNOWN,
    val lastStatusRawResponse: String = "",
    val lastStatusTimestamp: Long = 0L,
    val isLoadingAlarms: Boolean = true,
    val isPerformingAlarmOperation: Boolean = false,
    val isPerformingMainAlarmOperation: Boolean = false,
    val isPerformingPerimetralAlarmOperation: Boolean = false,
    val showArmingPanel: Boolean = false,
    val isArmingPanelAnimating: Boolean = false,
) {
    /**
     * Loading ends only when the alarm type has left LOADING and isLoadingAlarms is false.
     */
    val isLoading: Boolean = alarmType == InstallationAlarms.LOADING || isLoadingAlarms
    val isSingleAlarm: Boolean = alarmType == InstallationAlarms.SINGLE_ALARM
    val isMultipleAlarms: Boolean = alarmType == InstallationAlarms.MULTIPLE_ALARMS
    val isUnavailableAlarms: Boolean = alarmType == InstallationAlarms.UNAVAILABLE_ALARMS
    val isMainAlarmKnown: Boolean = currentMainAlarmStatus != MainAlarmStatusModel.UNKNOWN
    val isPerimetralAlarmKnown: Boolean = currentPerimetralAlarmStatus != PerimetralAlarmStatusModel.UNKNOWN
    /**
     * With multiple alarms, one known status is enough. LOADING and UNAVAILABLE_ALARMS types
     * always yield false.
     */
    val hasAnyKnownAlarmState: Boolean =
        when {
            isSingleAlarm -> isMainAlarmKnown
            isMultipleAlarms -> isMainAlarmKnown || isPerimetralAlarmKnown
            else -> false
        }
    /**
     * This is not simply the negation of hasAnyKnownAlarmState. Both are false for LOADING or
     * UNAVAILABLE_ALARMS types. For example, with multiple alarms, main ARMED_TOTAL and perimetral
     * UNKNOWN, hasAny is true and this is false.
     */
    val shouldShowUnavailableForUnknownStates: Boolean =
        when {
            isSingleAlarm -> !isMainAlarmKnown
            isMultipleAlarms -> !isMainAlarmKnown && !isPerimetralAlarmKnown
            else -> false
        }
    val isAnyAlarmOperationInProgress: Boolean =
        isPerformingAlarmOperation || isPerformingMainAlarmOperation || isPerformingPerimetralAlarmOperation

    /**
     * A running main operation takes precedence, showing the colour of the target status rather
     * than the current one. For example, current DISARMED with a pending ARMED_TOTAL gives
     * ARMED_TOTAL. isPerformingAlarmOperation alone does not affect this colour.
     */
    val liteModeAlarmIndicatorColor: LiteModeAlarmIndicatorColor
        get() =
            when {
                isPerformingMainAlarmOperation ->
                    when (futureMainAlarmStatus) {
                        MainAlarmStatusModel.DISARMED -> LiteModeAlarmIndicatorColor.DISARMED
                        MainAlarmStatusModel.ARMED_TOTAL -> LiteModeAlarmIndicatorColor.ARMED_TOTAL
                        // An unrecognised target status during an operation shows LOADING rather
                        // than UNKNOWN.
                        MainAlarmStatusModel.PARTIAL_DAY,
                        MainAlarmStatusModel.PARTIAL_NIGHT,
                        -> LiteModeAlarmIndicatorColor.ARMED_PARTIAL
                        else -> LiteModeAlarmIndicatorColor.LOADING
                    }

                // DISARMED and ARMED_TOTAL are checked before isArmed(), so only the remaining
                // armed statuses fall to ARMED_PARTIAL.
                currentMainAlarmStatus == MainAlarmStatusModel.DISARMED -> LiteModeAlarmIndicatorColor.DISARMED
                currentMainAlarmStatus == MainAlarmStatusModel.ARMED_TOTAL -> LiteModeAlarmIndicatorColor.ARMED_TOTAL
                currentMainAlarmStatus.isArmed() -> LiteModeAlarmIndicatorColor.ARMED_PARTIAL
                else -> LiteModeAlarmIndicatorColor.UNKNOWN
            }

    /**
     * Mirrors the main colour logic, but only for the perimetral operation flag. Perimetral ARMED
     * reuses the ARMED_TOTAL colour, since there is no partial perimetral mode.
     */
    val perimetralLiteModeAlarmIndicatorColor: LiteModeAlarmIndicatorColor
        get() =
            when {
                isPerformingPerimetralAlarmOperation ->
                    when (futurePerimetralAlarmStatus) {
                        PerimetralAlarmStatusModel.DISARMED -> LiteModeAlarmIndicatorColor.DISARMED
                        PerimetralAlarmStatusModel.ARMED -> LiteModeAlarmIndicatorColor.ARMED_TOTAL
                        else -> LiteModeAlarmIndicatorColor.LOADING
                    }

                currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.DISARMED -> LiteModeAlarmIndicatorColor.DISARMED
                currentPerimetralAlarmStatus == PerimetralAlarmStatusModel.ARMED -> LiteModeAlarmIndicatorColor.ARMED_TOTAL
                else -> LiteModeAlarmIndicatorColor.UNKNOWN
            }
}
