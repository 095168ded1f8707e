package com.jallatec.mymobile.android.domain.models.cameras.sip

/**
 * Represents an active SIP stream session.
 */
data class ActiveSipSession(
    val sessionId: String,
    val deviceLabel: String,
    val startTimestamp: Long,
    val wasLive: Boolean = false,
)
