/*
 * Holds the total and the minimum and maximum timer minutes as Strings, plus the
 * TimerConfiguration ranges.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class TimerConfigurations(val total: String, val minTimerMinutes: String,
                               val maxTimerMinutes: String, val timerConfigs: Array<TimerConfiguration>) {

}
