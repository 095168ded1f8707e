/*
 * Maps a polled SIP session response to a finish reason; any reason other than Unknown ends the
 * device's session by dropping its active entry and stream state, then emitting that reason.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import kotlin.jvm.internal.Ref

/**
 * Converts the SIP info response into a finish reason, if applicable, and emits it.
 */
internal suspend fun SipStreamingRepositoryImpl.handleStreamingSipInformation(
    response: StreamingSipInformationResponseModel,
    deviceLabel: DeviceLabel,
    onCompleted: Ref.BooleanRef
) {
    val reason = sipSessionInformationErrorMapper.map(response).takeIf {
        it != FinishSipStreamingReason.Unknown
    }

    reason?.let {
        activeSessions.remove(deviceLabel)
        removeStreamState(deviceLabel)
        emitFinishReason(
            it
        )
        // Written through the shared reference so the caller sees that this session has finished.
        onCompleted.element = true
    }
}
