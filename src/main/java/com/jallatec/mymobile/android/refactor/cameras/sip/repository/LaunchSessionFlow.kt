/*
 * Starts collecting the SIP session observer for one stream in the given scope without suspending
 * the caller.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.cysatro.sipstreaming.StartStreamArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/**
 * Starts observing the SIP session of [args] on [ioDispatcher] within [scope].
 */
internal fun SipStreamingRepositoryImpl.launchSessionFlow(
    args: StartStreamArgs,
    deviceLabel: DeviceLabel,
    scope: CoroutineScope
) {
    // flowOn runs the upstream on ioDispatcher, and launchIn returns at once with a job tied to
    // the scope.
    observeSipStreamingSession(sessionId = args.sdSessionId, deviceLabel).flowOn(ioDispatcher)
        .launchIn(scope)
}
