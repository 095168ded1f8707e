/*
 * Enumerates the states an alarm indicator can show, including loading and unknown.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.utils

enum class LiteModeAlarmIndicatorColor {
    DISARMED,
    ARMED_PARTIAL,
    ARMED_TOTAL,
    LOADING,
    UNKNOWN
}
