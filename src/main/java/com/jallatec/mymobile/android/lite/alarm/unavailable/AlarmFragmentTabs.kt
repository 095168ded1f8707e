package com.jallatec.mymobile.android.lite.alarm.unavailable

/**
 * The tabs of the alarm header's title list, by their position in that list.
 */
enum class AlarmFragmentTabs(val index: Int) {
    HOME(0),
    INSTALLATIONS(1),
    SETTINGS(2)
}
