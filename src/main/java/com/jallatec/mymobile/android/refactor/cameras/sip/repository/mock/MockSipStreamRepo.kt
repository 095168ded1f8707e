/*
 * Simulates one SIP camera stream at a time. startStreaming launches a coroutine on the injected
 * scope that steps through call states with delays and posts each state as a CameraVideoStreamInfo
 * to a single shared LiveData. An expiration timer is told when the stream connects, goes live and
 * stops. When the timer's timeout LiveData turns true while a stream is active, the repo emits a
 * session-finished error and stops itself. Stream state lives in plain fields, and several methods
 * ignore the label they are given. cleanup cancels the scope's Job, so nothing can be launched
 * afterwards.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository.mock

import android.graphics.Paint
import android.view.TextureView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import co.elastic.apm.android.sdk.instrumentation.launch

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStreamExpirationTimer
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.cysatro.sipstreaming.SipVideoInfo
import com.jallatec.cysatro.sipstreaming.StopReason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Mock implementation of [SipStreamRepo] for development and testing.
 *
 * Behavior:
 * 1. [startStreaming] simulates state transitions: Connecting → Registered →
 *    CallReceived → VideoBuffering → Live.Resumed, with delays taken from the scenario.
 * 2. Camera stream state is emitted via [LiveData] and can be observed by the ViewModel.
 * 3. [requestRenderTo] draws a static placeholder on the [TextureView] surface.
 * 4. [captureImageTimeoutFlow] never times out (mock doesn't track timers).
 */
class MockSipStreamRepo(
    private val scenario: MockStreamScenario,
    private val scope: CoroutineScope,
) : SipStreamRepo {

    /**
     * With replay 0, a late collector sees no past errors, and an emit made while no collector is
     * present is dropped. The single extra buffer slot lets an emit return without waiting for a
     * slow collector.
     */
    private val sessionEvents = MutableSharedFlow<SipStreamError>(replay = 0, extraBufferCapacity = 1)
    override val startStreamErrors: SharedFlow<SipStreamError> = sessionEvents

    /**
     * Only one label, job and streaming flag are kept, so each startStreaming overwrites these
     * entries.
     */
    private var currentLabel: DeviceLabel? = null
    private var streamJob: Job? = null
    private var isStreaming = false

    /**
     * This one LiveData is shared by every label. It starts as null and returns to null after a
     * stop.
     */
    private val cameraStream = MutableLiveData<CameraVideoStreamInfo?>(null)

    /**
     * Nothing in this class writes this flow, so it stays false.
     */
    private val captureImageTimeout = MutableStateFlow(false)

    private val expirationTimer = SipStreamExpirationTimer()

    /**
     * Acts only on expiry while isStreaming is true. It emits the session-finished error before
     * stopping, so collectors learn why the stream ended.
     */
    private val expirationObserver = Observer<Boolean> { expired ->
        if (expired && isStreaming) {
            scope.launch {
                val label = currentLabel ?: return@launch
                sessionEvents.emit(SipStreamError.SipStreamingSessionFinished(label))
                stopStreaming(label)
            }
        }
    }

    init {
        // observeForever attaches the observer with no lifecycle owner, so cleanup has to remove
        // it. LiveData requires this call on the main thread, so the repo must be constructed
        // there.
        expirationTimer.timeoutState.observeForever(expirationObserver)
    }

    override fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?> {
        return cameraStream
    }

    override suspend fun sendAudioToCamera(deviceLabel: DeviceLabel, enable: Boolean): Boolean {
        // Reads the last dispatched value, not one still pending from postValue. Returns false
        // when there is no stream info, for example before Connecting arrives or after stop has
        // posted null.
        val current = cameraStream.value ?: return false
        cameraStream.postValue(current.copy(sendAudioToCamera = enable))
        return true
    }

    override suspend fun setMuteAudio(deviceLabel: DeviceLabel, mute: Boolean): Boolean {
        val current = cameraStream.value ?: return false
        cameraStream.postValue(current.copy(muted = mute))
        return true
    }

    override fun startStreaming(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
        hasMicPermission: Boolean,
    ): Boolean {
        // Always returns true. The state changes arrive later through cameraStream, produced by
        // streamJob.
        currentLabel = deviceLabel
        isStreaming = true

        streamJob = scope.launch {
            simulateStateTransitions(deviceLabel, streamingTicket)
        }

        return true
    }

    /**
     * Example: with connectDelayMs 1000 and bufferDelayMs 2000, Live is posted after 1000 + 500 +
     * 500 + 2000 = 4000 ms. If the job is cancelled during any delay, the walk ends there, so
     * onStartStream is reached only once the stream goes live.
     */
    private suspend fun simulateStateTransitions(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
    ) {
        val videoInfo = SipVideoInfo(width = 640, height = 480)
        expirationTimer.onStreamConnecting()
        postCallState(deviceLabel, SipCallState.Connecting)

        delay(scenario.connectDelayMs)
        postCallState(deviceLabel, SipCallState.Registered)

        delay(500L)
        postCallState(deviceLabel, SipCallState.CallReceived)

        delay(500L)
        postCallState(deviceLabel, SipCallState.VideoBuffering)

        delay(scenario.bufferDelayMs)
        // Only the Live state carries the ticket's soundEnabled and eventId; earlier states use
        // the defaults of false and an empty id.
        postCallState(
            deviceLabel,
            SipCallState.Live.Resumed(videoInfo),
            soundEnabled = streamingTicket.soundEnabled,
            eventId = streamingTicket.eventId,
        )
        expirationTimer.onStartStream()
    }

    /**
     * Draws a simple placeholder on the [TextureView] surface using Canvas,
     * so developers can visually confirm the mock is rendering.
     */
    override fun requestRenderTo(deviceLabel: DeviceLabel, view: TextureView) {
        if (view.isAvailable) {
            renderPlaceholder(view)
        } else {
            // Assigning this listener replaces any listener the view already had.
            view.surfaceTextureListener = object : android.view.TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: android.graphics.SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    renderPlaceholder(view)
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: android.graphics.SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    // Redraws when the size changes, so the placeholder fits the new dimensions.
                    renderPlaceholder(view)
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: android.graphics.SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: android.graphics.SurfaceTexture) {}
            }
        }
    }

    private fun renderPlaceholder(view: TextureView) {
        try {
            // Returns without drawing if there is no texture yet or if the canvas cannot be
            // locked.
            val surfaceTexture = view.surfaceTexture ?: return
            val surface = android.view.Surface(surfaceTexture)
            val canvas = surface.lockCanvas(null) ?: return
            canvas.drawColor(android.graphics.Color.DKGRAY)
            val paint = Paint().apply {
                color = android.graphics.Color.WHITE
                textSize = 40f
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
            // The y coordinate is the text baseline, so the text sits just above the vertical
            // middle; CENTER alignment centres it horizontally.
            canvas.drawText(
                "MOCK STREAM",
                canvas.width / 2f,
                canvas.height / 2f,
                paint,
            )
            surface.unlockCanvasAndPost(canvas)
            surface.release()
        } catch (e: Exception) {
            // rendering the placeholder is best-effort
        }
    }

    override fun startCaptureImageTimer() {
        // no-op for mock
    }

    override fun stopCaptureImageTimer() {
        // no-op for mock
    }

    override fun extendStreams(): Boolean {
        return expirationTimer.onRenewStreams()
    }

    override fun cleanup() {
        expirationTimer.timeoutState.removeObserver(expirationObserver)
        // This cancels the Job of the injected scope itself, so any coroutine launched on that
        // scope later is cancelled at once. If the scope has no Job, nothing is cancelled.
        scope.coroutineContext[Job]?.cancel()
    }

    override fun captureImageTimeoutFlow(): StateFlow<Boolean> {
        return captureImageTimeout
    }

    /**
     * Ignores the label and reports the single shared flag.
     */
    override fun isStreamingActive(deviceLabel: DeviceLabel): Boolean {
        return isStreaming
    }

    override fun observeStreamTimeoutWarningActive(): LiveData<Boolean> =
        expirationTimer.warningState

    override suspend fun stopStreaming(deviceLabel: DeviceLabel) {
        // Cancelling the walk first stops the simulated sequence at its next delay.
        streamJob?.cancel()
        isStreaming = false
        expirationTimer.onAllStreamsStopped()

        postCallState(deviceLabel, SipCallState.Stopping)
        postCallState(deviceLabel, SipCallState.Destroyed(StopReason.ABORTED_BY_CLIENT))
        // Ending with null makes sendAudioToCamera and setMuteAudio return false until a new
        // stream posts a state.
        cameraStream.postValue(null)
    }

    private fun postCallState(
        deviceLabel: DeviceLabel,
        state: SipCallState,
        soundEnabled: Boolean = false,
        eventId: String = "",
    ) {
        // Builds a new info object instead of copying the current one, so changes made through
        // copy in sendAudioToCamera or setMuteAudio don't carry over to the next state.
        cameraStream.postValue(
            CameraVideoStreamInfo(
                deviceLabel,
                state,
                soundEnabled,
                false,
                eventId,
                false,
            ),
        )
    }
}
