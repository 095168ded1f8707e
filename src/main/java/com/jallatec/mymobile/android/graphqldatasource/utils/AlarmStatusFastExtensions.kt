/*
 * Maps each AlarmStatusFastModel value to a main alarm status and to a perimeter alarm status,
 * using when expressions that must cover every constant. Unlike the CU mapping, the FAST model
 * keeps day and night partial arming apart, so the main result can be PARTIAL_NIGHT. The perimeter
 * result depends only on whether the constant names a perimeter part.
 */
package com.jallatec.mymobile.android.graphqldatasource.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusFastModel

fun AlarmStatusFastModel.decodeMainAlarmStatus(): MainAlarmStatusModel =
    when (this) {
        // Total arming maps to ARMED_TOTAL, with any perimeter or annex suffix.
        AlarmStatusFastModel.PANEL_CONNECTED_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX_V9,
        -> MainAlarmStatusModel.ARMED_TOTAL
        // Day partial arming maps to PARTIAL_DAY, whatever its perimeter or annex part.
        AlarmStatusFastModel.PANEL_CONNECTED_PARTIAL_DAY,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_PERIMETRAL_ANNEX_V9,
        -> MainAlarmStatusModel.PARTIAL_DAY
        // Night variants map to PARTIAL_NIGHT, a result that no CU constant produces.
        AlarmStatusFastModel.PANEL_CONNECTED_PARTIAL_NIGHT,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_PERIMETRAL_ANNEX_V9,
        -> MainAlarmStatusModel.PARTIAL_NIGHT
        // Perimeter-only or annex-only arming leaves the main area DISARMED.
        AlarmStatusFastModel.PANEL_CONNECTED_PERIMETER_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_ANNEX_V9,
        AlarmStatusFastModel.PANEL_DISARM_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_PERIMETRAL_ANNEX_V9,
        -> MainAlarmStatusModel.DISARMED
        // Only the two unknown constants give UNKNOWN for the main status.
        AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_STATUS_UNKNOWN_V9,
        -> MainAlarmStatusModel.UNKNOWN
    }

/**
 * The total, day or night level is ignored here. For example, PANEL_CONNECTED_NIGHT_PERIMETRAL_V9
 * gives ARMED here and PARTIAL_NIGHT in the main mapping.
 */
fun AlarmStatusFastModel.decodePerimetralAlarmStatus(): PerimetralAlarmStatusModel =
    when (this) {
        // Constants without a perimeter part map to DISARMED, annex-only states included.
        AlarmStatusFastModel.PANEL_CONNECTED_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_PARTIAL_DAY,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_PARTIAL_NIGHT,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_ANNEX_V9,
        AlarmStatusFastModel.PANEL_DISARM_V9,
        -> PerimetralAlarmStatusModel.DISARMED

        // Each constant that names a perimeter part maps to ARMED.
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_DAY_PERIMETRAL_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_PERIMETRAL_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_NIGHT_PERIMETRAL_ANNEX_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_PERIMETER_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_PERIMETRAL_ANNEX_V9,
        -> PerimetralAlarmStatusModel.ARMED

        // The unknown panel states stay UNKNOWN for the perimeter as well.
        AlarmStatusFastModel.PANEL_STATUS_UNKNOWN_V9,
        AlarmStatusFastModel.PANEL_CONNECTED_STATUS_UNKNOWN_V9,
        -> PerimetralAlarmStatusModel.UNKNOWN
    }
