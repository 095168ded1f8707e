package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo

/**
 * Sets the received [mute] value to the stream and emits new state
 */
internal suspend fun SipStreamingRepositoryImpl.updateMuteAudio(
    deviceLabel: DeviceLabel,
    videoStream: CameraVideoStreamInfo,
    mute: Boolean
) {
    // Only mute changes in the copy; every other field of videoStream stays as received.
    updateStreamState(
        deviceLabel = deviceLabel,
        cameraVideoStreamInfo = videoStream.copy(muted = mute)
    )
}
