/*
 * Serializable data class that holds the server URL, port, password and stream identifiers for a
 * SIP stream, plus flags for sound, recording, battery use and streaming modes.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * sessionId defaults to sdSessionId, so omitting it gives a ticket whose two session values are
 * equal.
 */
data class SipStreamingTicket(
    val streamId: String,
    val sdSessionId: String,
    val streamServerUrl: String,
    val streamServerPort: Int,
    val streamPassword: String,
    val eventId: String = "",
    val soundEnabled: Boolean = true,
    val isStreamRecorded: Boolean = false,
    val consumesBattery: Boolean = false,
    val sessionId: String = sdSessionId,
    val isAcceptStreamingMode: Boolean = false,
    val isStopStreamingMode: Boolean = false,
    val isFinishedStreamingMode: Boolean = false,
) : EntityModel, Serializable
