/*
 * Holds one timer range in minutes, with tracking frequencies for before and after it.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class TimerConfigModel(
    val fromMinutes: Int,
    val untilMinutes: Int,
    val freqTrackBefore: Int,
    val freqTrackAfter: Int,
)
