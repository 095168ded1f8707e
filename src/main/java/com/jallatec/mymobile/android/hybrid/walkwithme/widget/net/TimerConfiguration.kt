/*
 * A minute range with its before and after tracking frequencies, all held as Strings.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class TimerConfiguration(val fromMinutes: String, val untilMinutes: String,
                              val freqTrackBefore: String, val freqTrackAfter: String)
