/*
 * Maps each AlarmStatusCUModel value to a main alarm status, and separately to a perimeter alarm
 * status. Both mappings are when expressions with no else branch, so the compiler requires every
 * enum constant to be listed in both. Adding a new constant therefore stops compilation until it
 * is placed in each function. The two functions read the same value independently, so one panel
 * state yields two readings. For example, PANEL_CONNECTED_TOTAL_PERIMETRAL gives ARMED_TOTAL for
 * the main status and ARMED for the perimeter.
 */
package com.jallatec.mymobile.android.graphqldatasource.utils

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.graphqldatasource.models.AlarmStatusCUModel

/**
 * The main status comes only from the main-area part of the constant; perimeter and annex suffixes
 * never change the result.
 */
fun AlarmStatusCUModel.decodeMainAlarmStatus(): MainAlarmStatusModel {
    return when (this) {
        // Total arming maps to ARMED_TOTAL, with or without a perimeter or annex part.
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL,
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX,
        -> MainAlarmStatusModel.ARMED_TOTAL

        // Every partial CU state maps to PARTIAL_DAY, so no CU constant ever yields PARTIAL_NIGHT.
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_PERIMETRAL_ANNEX,
        -> MainAlarmStatusModel.PARTIAL_DAY

        // A perimeter-only or annex-only connection counts as DISARMED for the main area, the same
        // as PANEL_DISARM.
        AlarmStatusCUModel.PANEL_CONNECTED_PERIMETER,
        AlarmStatusCUModel.PANEL_DISARM,
        AlarmStatusCUModel.PANEL_CONNECTED_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_PERIMETRAL_ANNEX,
        -> MainAlarmStatusModel.DISARMED

        // Every mode 3 and mode 4 variant shares UNKNOWN with the two explicit unknown statuses.
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_STATUS_UNKNOWN,
        AlarmStatusCUModel.PANEL_CONNECTED_STATUS_UNKNOWN,
        -> MainAlarmStatusModel.UNKNOWN
    }
}

/**
 * The perimeter status depends only on whether the constant carries a perimeter part; the main
 * arming level is ignored.
 */
fun AlarmStatusCUModel.decodePerimetralAlarmStatus(): PerimetralAlarmStatusModel {
    return when (this) {
        // Constants without a perimeter part map to DISARMED, including the annex-only and plain
        // mode 3 and 4 states.
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL,
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_ANNEX,
        AlarmStatusCUModel.PANEL_DISARM,
        AlarmStatusCUModel.PANEL_CONNECTED_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_ANNEX,
        -> PerimetralAlarmStatusModel.DISARMED

        // Any constant with a perimeter part maps to ARMED, even when the main result is DISARMED
        // or UNKNOWN. For example, PANEL_CONNECTED_MODE_3_PERIMETRAL gives UNKNOWN for the main
        // status but ARMED here.
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_PARTIALLY_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_PERIMETER,
        AlarmStatusCUModel.PANEL_CONNECTED_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_PERIMETRAL,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_3_PERIMETRAL_ANNEX,
        AlarmStatusCUModel.PANEL_CONNECTED_MODE_4_PERIMETRAL_ANNEX,
        -> PerimetralAlarmStatusModel.ARMED

        // Only these two constants give UNKNOWN here, whereas the main mapping also returns
        // UNKNOWN for the mode 3 and 4 states.
        AlarmStatusCUModel.PANEL_STATUS_UNKNOWN,
        AlarmStatusCUModel.PANEL_CONNECTED_STATUS_UNKNOWN,
        -> PerimetralAlarmStatusModel.UNKNOWN
    }
}
