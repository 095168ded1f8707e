/*
 * Decides whether starting a device's stream must first ask for record-audio permission, and
 * otherwise passes the request to RequestStreamUseCase, mapping the outcome to a
 * StartStreamResponse.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import javax.inject.Inject

@SipPlayerScope
class StartStreamUseCase @Inject constructor(
    private val permissions: PermissionsProvider,
    private val requestStreamUseCase: RequestStreamUseCase,
) {
    operator fun invoke(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
        isMicrophoneAllowed: Boolean,
        wasAudioPermissionPreviouslyRequested: Boolean,
    ): StartStreamResponse {
        val hasMicPermission = permissions.isRecordAudioGranted
        // Example: microphone allowed and not granted returns RecordAudioPermissionRequired while
        // wasAudioPermissionPreviouslyRequested is false; once it is true, the stream starts
        // anyway with hasMicPermission false. A disallowed microphone never triggers the prompt.
        if (
            isMicrophoneAllowed &&
            !hasMicPermission &&
            !wasAudioPermissionPreviouslyRequested
        ) {
            return StartStreamResponse.RecordAudioPermissionRequired
        }

        val hasStreamSuccessfullyRequested = requestStreamUseCase.requestStream(
            deviceLabel,
            streamingTicket,
            hasMicPermission
        )

        if (!hasStreamSuccessfullyRequested) {
            return StartStreamResponse.StreamFailed
        }
        return StartStreamResponse.StreamRequestSent
    }
}
