/*
 * Bundles the timer list, the ongoing timer and the configurations with the res and msg text, and
 * is reached through DataTimer.xSGetAccompanyingTimers.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class AccompanyingTimers(val __typename: String, val timers: Array<AccompanyingTimer>,
                              val ongoing: TimerOngoing, val configurations: TimerConfigurations,
                              val res: String, val msg: String) {
}
