package com.jallatec.mymobile.android.hybrid.debug

import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket

/**
 * Parses a SIP streaming ticket JSON for the dev tools, with the event that soaked the stream.
 */
object SipStreamingJsonParser {
    /**
     * Returns null when the JSON is not a ticket. installationId names the installation the stream
     * belongs to; the ticket itself carries no field for it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun parseSipStreamingTicketFromJson(
        ticketJson: String,
        isDirect: Boolean,
        soakingEvent: String,
        installationId: String,
    ): SipStreamingTicket? =
        StartTestSipStreaming.parseSipStreamingTicket(ticketJson, isDirect)?.copy(eventId = soakingEvent)
}
