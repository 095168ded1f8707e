/*
 * Ends a SIP stream for the activity. run passes the ticket's session id, a zero argument and the
 * Unknown reason to the activity's finish use case, and suspends until that call returns.
 */
package com.jallatec.mymobile.android.refactor.main

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket

internal class MainOwaSipStreamingNavigation(
    private val activity: MainOwaActivity,
    private val sipStreamingTicket: SipStreamingTicket,
) {
    suspend fun run() {
        activity.finishSipStreamUseCase.invoke(
            sipStreamingTicket.sdSessionId,
            0,
            FinishSipStreamingReason.Unknown,
        )
    }
}
