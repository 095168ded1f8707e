/*
 * Groups the minimum and maximum timer minutes, a total, and an optional list of timer ranges that
 * may be null.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class TimerConfigurationsModel(
    val total: Int,
    val minTimerMinutes: Int,
    val maxTimerMinutes: Int,
    val timerConfigs: List<TimerConfigModel>?,
)
