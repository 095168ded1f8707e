package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import android.view.TextureView
import androidx.lifecycle.LiveData
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * [SipStreamRepo] over the application's [SipStreamingRepositoryImpl]: the streams, audio and
 * expiration are the streaming repository's; the capture-image timeout is kept here.
 */
class SipStreamRepoImpl @Inject constructor(
    private val repository: SipStreamingRepositoryImpl,
    @ApplicationScope private val scope: CoroutineScope,
) : SipStreamRepo {

    // The streaming repository's finish reasons carry no camera: they belong to the last one started.
    private var currentLabel: DeviceLabel = DeviceLabel.of("")
    private var captureImageJob: Job? = null
    private val captureImageTimeout = MutableStateFlow(false)

    // The reason codes and the error codes are the same numbers (1 is a user cancel, 2 an
    // unexpected error, ...).
    override val startStreamErrors: SharedFlow<SipStreamError> = repository.sipStreamError
        .map { SipStreamError.fromCode(it.reason, currentLabel) }
        .shareIn(scope, SharingStarted.Eagerly)

    override fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?> =
        repository.observeCameraStream(deviceLabel)

    override suspend fun sendAudioToCamera(deviceLabel: DeviceLabel, enable: Boolean): Boolean =
        repository.setSendAudioToCamera(
            deviceLabel,
            repository.streamsData[deviceLabel]?.muted ?: true,
            enable
        )

    override suspend fun setMuteAudio(deviceLabel: DeviceLabel, mute: Boolean): Boolean =
        repository.setMuteAudio(deviceLabel, mute)

    override fun startStreaming(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
        hasMicPermission: Boolean,
    ): Boolean {
        // The streaming repository reads the record permission itself when it builds the call.
        currentLabel = deviceLabel
        scope.launch { repository.startStreaming(deviceLabel, streamingTicket) }
        return true
    }

    override fun requestRenderTo(deviceLabel: DeviceLabel, view: TextureView) {
        repository.activeSessions[deviceLabel]?.requestRender(view)
    }

    override fun startCaptureImageTimer() {
        captureImageJob?.cancel()
        captureImageTimeout.value = false
        captureImageJob = scope.launch {
            delay(CAPTURE_IMAGE_TIMEOUT_MILLIS)
            captureImageTimeout.value = true
        }
    }

    override fun stopCaptureImageTimer() {
        captureImageJob?.cancel()
        captureImageTimeout.value = false
    }

    override fun extendStreams(): Boolean = repository.expirationTimer.onRenewStreams()

    override fun cleanup() {
        stopCaptureImageTimer()
    }

    override fun captureImageTimeoutFlow(): StateFlow<Boolean> = captureImageTimeout

    override fun isStreamingActive(deviceLabel: DeviceLabel): Boolean =
        repository.activeSessions.containsKey(deviceLabel)

    override fun observeStreamTimeoutWarningActive(): LiveData<Boolean> =
        repository.observeStreamTimeoutWarningActive()

    // The player shows one camera at a time, so stopping it stops every stream.
    override suspend fun stopStreaming(deviceLabel: DeviceLabel) {
        repository.stopAllStreams()
    }

    private companion object {
        const val CAPTURE_IMAGE_TIMEOUT_MILLIS = 10 * 1000L
    }
}
