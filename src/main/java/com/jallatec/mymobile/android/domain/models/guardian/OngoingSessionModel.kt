/*
 * Describes an ongoing timer session; timeStampEnd is kept as a nullable string, not a parsed
 * time.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class OngoingSessionModel(
    val idTimer: String,
    val isStarted: Boolean,
    val timeStampEnd: String?,
    val totalDuration: Int
)
