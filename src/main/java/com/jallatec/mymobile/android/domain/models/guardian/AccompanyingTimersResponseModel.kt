/*
 * The timers, ongoing session and configurations may each be null, while res and msg are never
 * null.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class AccompanyingTimersResponseModel(
    val timers: List<TimerModel>?,
    val ongoing: OngoingSessionModel?,
    val configurations: TimerConfigurationsModel?,
    val res: String,
    val msg: String
)
