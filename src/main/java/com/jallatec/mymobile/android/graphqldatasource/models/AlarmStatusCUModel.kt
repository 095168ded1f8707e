package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Panel states that a CU installation reports in protomResponse. The code is the main mode (D
 * disarmed, T total, P partial, 3 and 4 the modes of those numbers, E perimeter, B annex) followed
 * by E when the perimeter is armed too and B when the annex is; any other code is an unknown state.
 */
enum class AlarmStatusCUModel(val value: String) {
    PANEL_DISARM("D"),
    PANEL_CONNECTED_TOTAL("T"),
    PANEL_CONNECTED_TOTAL_PERIMETRAL("TE"),
    PANEL_CONNECTED_TOTAL_ANNEX("TB"),
    PANEL_CONNECTED_TOTAL_PERIMETRAL_ANNEX("TEB"),
    PANEL_CONNECTED_PARTIALLY("P"),
    PANEL_CONNECTED_PARTIALLY_PERIMETRAL("PE"),
    PANEL_CONNECTED_PARTIALLY_ANNEX("PB"),
    PANEL_CONNECTED_PARTIALLY_PERIMETRAL_ANNEX("PEB"),
    PANEL_CONNECTED_MODE_3("3"),
    PANEL_CONNECTED_MODE_3_PERIMETRAL("3E"),
    PANEL_CONNECTED_MODE_3_ANNEX("3B"),
    PANEL_CONNECTED_MODE_3_PERIMETRAL_ANNEX("3EB"),
    PANEL_CONNECTED_MODE_4("4"),
    PANEL_CONNECTED_MODE_4_PERIMETRAL("4E"),
    PANEL_CONNECTED_MODE_4_ANNEX("4B"),
    PANEL_CONNECTED_MODE_4_PERIMETRAL_ANNEX("4EB"),
    PANEL_CONNECTED_PERIMETER("E"),
    PANEL_CONNECTED_ANNEX("B"),
    PANEL_CONNECTED_PERIMETRAL_ANNEX("EB"),
    PANEL_CONNECTED_STATUS_UNKNOWN("C"),
    PANEL_STATUS_UNKNOWN("0");

    companion object {
        fun from(value: String): AlarmStatusCUModel =
            entries.firstOrNull { it.value == value } ?: PANEL_STATUS_UNKNOWN
    }
}
