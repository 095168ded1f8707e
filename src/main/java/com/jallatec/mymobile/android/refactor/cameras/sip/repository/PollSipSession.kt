/*
 * Repeatedly requests SIP session information for one session, passing each success to
 * SipSessionResultHandler and each error to StreamRetryCounter, which share the loop's mutable
 * flags.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Polls the SIP session information every [timePollingMillis] milliseconds
 * until the session completes or the retry counter reaches 5.
 */
internal suspend fun SipStreamingRepositoryImpl.pollSipSession(
    sessionId: String,
    deviceLabel: DeviceLabel
) {
    val onCompleted = Ref.BooleanRef()
    val attempts = Ref.IntRef()
    // Continues until onCompleted is set or attempts reaches 5, and the callbacks, not the loop,
    // update both refs.
    while (!(onCompleted.element or (attempts.element >= 5))) {
        getStreamingSipInformation(sessionId = sessionId)
            .rxSubscribe(
                scheduler = schedulersProvider.getScheduler(),
                onError = StreamRetryCounter(attempts, 0),
                onSuccess = SipSessionResultHandler(
                    repo = this,
                    deviceLabel = deviceLabel,
                    onCompleted = onCompleted
                )
            )
        // Requests are not awaited, so the delay spaces them, and the next check sees whatever the
        // callbacks have written by then.
        delay(timePollingMillis)
    }
}
