/*
 * Starts a SIP stream for one device as two jobs that do not wait on each other: one polls the
 * session, the other stores stream info under the device label, built from each state plus the
 * ticket.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import co.elastic.apm.android.sdk.instrumentation.launch
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.cysatro.sipstreaming.SipStreamSession
import com.jallatec.cysatro.sipstreaming.StartStreamArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// Runs the setup job and, in parallel, maps the session's call states to stream info updates.
internal fun CoroutineScope.launchStreamingSetup(
    impl: SipStreamingRepositoryImpl,
    args: StartStreamArgs,
    deviceLabel: DeviceLabel,
    session: SipStreamSession,
    ticket: SipStreamingTicket
) {
    launch { impl.runStreamingSetup(args, deviceLabel) }
    launch {
        // Only the upstream startFlow runs on ioDispatcher; map and collect stay in the launching
        // coroutine's context.
        session.startFlow(args)
            .flowOn(impl.ioDispatcher)
            .map { impl.mapToCameraVideoStreamInfo(it, deviceLabel, ticket) }
            .collect { info -> impl.updateStreamState(deviceLabel, info) }
    }
}
