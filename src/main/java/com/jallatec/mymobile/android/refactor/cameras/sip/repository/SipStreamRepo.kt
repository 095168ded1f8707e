package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import android.view.TextureView
import androidx.lifecycle.LiveData
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The full-screen SIP player's view of one camera stream: start, render, audio, capture-image
 * timeout, expiration and stop. The use cases under usecases/ call it.
 */
interface SipStreamRepo {

    /** Errors that end a started stream, with the camera they concern. */
    val startStreamErrors: SharedFlow<SipStreamError>

    fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?>

    suspend fun sendAudioToCamera(deviceLabel: DeviceLabel, enable: Boolean): Boolean

    suspend fun setMuteAudio(deviceLabel: DeviceLabel, mute: Boolean): Boolean

    /** Returns whether the start request was made; the stream itself comes up later. */
    fun startStreaming(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
        hasMicPermission: Boolean,
    ): Boolean

    fun requestRenderTo(deviceLabel: DeviceLabel, view: TextureView)

    fun startCaptureImageTimer()

    fun stopCaptureImageTimer()

    /** Returns false when the streams were already extended. */
    fun extendStreams(): Boolean

    fun cleanup()

    /** True once a capture-image request has waited too long for its answer. */
    fun captureImageTimeoutFlow(): StateFlow<Boolean>

    fun isStreamingActive(deviceLabel: DeviceLabel): Boolean

    fun observeStreamTimeoutWarningActive(): LiveData<Boolean>

    suspend fun stopStreaming(deviceLabel: DeviceLabel)
}
