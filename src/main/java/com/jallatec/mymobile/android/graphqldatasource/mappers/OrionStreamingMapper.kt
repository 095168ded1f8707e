/*
 * Builds a SipStreamingTicket from the stream details returned when a streaming session starts. It
 * accepts a null stream and then yields empty strings and port 0.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StartStreamingOrion
import javax.inject.Inject

class OrionStreamingMapper @Inject constructor() :
    Mapper<StartStreamingOrion.ArloStream?, SipStreamingTicket> {

    override fun map(from: StartStreamingOrion.ArloStream?): SipStreamingTicket {
        // Both sdSessionId and sessionId are filled from from.sdSessionId. The mode flags are
        // fixed: accept is true, and stop and finished are false, for every ticket made here.
        return SipStreamingTicket(
            streamId = from?.streamId.orEmpty(),
            sdSessionId = from?.sdSessionId.orEmpty(),
            streamServerUrl = from?.streamServerUrl.orEmpty(),
            streamServerPort = from?.streamServerPort ?: 0,
            streamPassword = from?.streamPassword.orEmpty(),
            sessionId = from?.sdSessionId.orEmpty(),
            isAcceptStreamingMode = true,
            isStopStreamingMode = false,
            isFinishedStreamingMode = false
        )
    }
}
