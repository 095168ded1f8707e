package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Panel states that a FAST installation reports in protomResponse. The code is the main mode (D
 * disarmed, T total, P partial day, Q partial night, E perimeter, B annex) followed by E when the
 * perimeter is armed too and B when the annex is; any other code is an unknown state.
 */
enum class AlarmStatusFastModel(val value: String) {
    PANEL_DISARM_V9("D"),
    PANEL_CONNECTED_V9("T"),
    PANEL_CONNECTED_TOTAL_PERIMETRAL_V9("TE"),
    PANEL_CONNECTED_TOTAL_ANNEX_V9("TB"),
    PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX_V9("TEB"),
    PANEL_CONNECTED_PARTIAL_DAY("P"),
    PANEL_CONNECTED_DAY_PERIMETRAL_V9("PE"),
    PANEL_CONNECTED_DAY_ANNEX_V9("PB"),
    PANEL_CONNECTED_DAY_PERIMETRAL_ANNEX_V9("PEB"),
    PANEL_CONNECTED_PARTIAL_NIGHT("Q"),
    PANEL_CONNECTED_NIGHT_PERIMETRAL_V9("QE"),
    PANEL_CONNECTED_NIGHT_ANNEX_V9("QB"),
    PANEL_CONNECTED_NIGHT_PERIMETRAL_ANNEX_V9("QEB"),
    PANEL_CONNECTED_PERIMETER_V9("E"),
    PANEL_CONNECTED_ANNEX_V9("B"),
    PANEL_CONNECTED_PERIMETRAL_ANNEX_V9("EB"),
    PANEL_CONNECTED_STATUS_UNKNOWN_V9("C"),
    PANEL_STATUS_UNKNOWN_V9("0");

    companion object {
        fun from(value: String): AlarmStatusFastModel =
            entries.firstOrNull { it.value == value } ?: PANEL_STATUS_UNKNOWN_V9
    }
}
