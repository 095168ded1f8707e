/*
 * Stops a SIP camera stream and then reports the ended session to the backend. invoke calls the
 * repository stop first, then builds a finish request whose reason is picked by matching the error
 * code against a fixed list of known reasons. Codes that match none of them fall back to Other,
 * which carries the raw code. The request is subscribed on the scheduler from SchedulersProvider,
 * so invoke returns without its result.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

/**
 * Scoped to SipPlayerScope, so the injector hands one shared instance to every user within that
 * scope.
 */
@SipPlayerScope
class StopStreamUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
    private val finishSipStreamUseCase: FinishSipStreamUseCase,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Stops the camera's stream, then tells the backend that the session [sdSessionId] ended after
     * [duration] seconds with the stream error [errorCode]; the backend's answer is not awaited.
     */
    suspend operator fun invoke(
        deviceLabel: DeviceLabel,
        sdSessionId: String,
        errorCode: Int,
        duration: Int,
    ) {
        // The stream is stopped before the report is built, so if this call throws, no finish
        // report is sent.
        sipStreamRepo.stopStreaming(deviceLabel)
        // The duration goes out as participantTime. If the list has two reasons with the same
        // code, the first one wins. A code with no listed match, for example 99, becomes
        // Other(99).
        finishSipStreamUseCase(
            sessionId = sdSessionId,
            participantTime = duration,
            reason = finishReasonOf(errorCode)
        ).rxSubscribe(schedulersProvider.getScheduler())
    }

    // Stream error codes and finish reason codes are the same numbers.
    private fun finishReasonOf(code: Int): FinishSipStreamingReason = listOf(
        FinishSipStreamingReason.UserCancelStatus,
        FinishSipStreamingReason.UnexpectedErrorStatus,
        FinishSipStreamingReason.SipStreamingSessionFinished,
        FinishSipStreamingReason.Timeout,
        FinishSipStreamingReason.VideoSipStreamingRequestRejected,
        FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromCU,
        FinishSipStreamingReason.DeviceCouldNotStartSipStreamingSession,
        FinishSipStreamingReason.ConnectionFinishedForcedByMorePriorityAgent,
        FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromArlo,
        FinishSipStreamingReason.SessionMarkedAsFinished,
        FinishSipStreamingReason.InstallationTimeout,
        FinishSipStreamingReason.VSSError,
    ).firstOrNull { it.reason == code } ?: FinishSipStreamingReason.Other(code)
}
