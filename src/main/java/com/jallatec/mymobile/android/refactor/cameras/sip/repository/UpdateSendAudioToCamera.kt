package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo

/**
 * Sets the received [mute] and [sendAudioToCamera] values to the stream and emits new state
 */
internal suspend fun SipStreamingRepositoryImpl.updateSendAudioToCamera(
    deviceLabel: DeviceLabel,
    videoStream: CameraVideoStreamInfo,
    mute: Boolean,
    sendAudioToCamera: Boolean
) {
    // Both flags go into one copy, so a single state update is made rather than two.
    updateStreamState(
        deviceLabel = deviceLabel,
        cameraVideoStreamInfo = videoStream.copy(
            muted = mute,
            sendAudioToCamera = sendAudioToCamera
        )
    )
}
