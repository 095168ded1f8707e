package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StartStreamResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SipFullScreenPlayerViewModel(
    private val useCases: SipFullFullScreenPlayerUseCases,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Has no replay or buffer, so an effect emitted while no collector is subscribed is lost.
     */
    private val _uiEffects = MutableSharedFlow<SipFullScreenPlayerFragmentUiEffect>()
    val uiEffects: SharedFlow<SipFullScreenPlayerFragmentUiEffect> = _uiEffects

    // Core initialization properties
    private var currentDeviceLabel: DeviceLabel? = null
    private var streamingTicket: SipStreamingTicket? = null
    private var cameraInfo: CameraInfo? = null

    // Stream lifecycle tracking
    private var connectionStartTime: Long? = null
    private var sdSessionId: String? = null
    private var startTimestamp: String? = null

    // Stream readiness state management
    private val _streamingState =
        MutableStateFlow(SipStreamState(isPrepared = false, isValid = true))

    val streamingState: StateFlow<SipStreamState> = _streamingState.asStateFlow()

    private var sipStreamJob: Job? = null

    private fun onAudioPermissionRequestResult(
        permissionRequest: AudioPermissionRequest,
        isPermissionGranted: Boolean,
    ) {
        try {
            logDebug("onAudioPermissionRequestResult: Audio permission result received: $isPermissionGranted")

            val deviceLabel = permissionRequest.deviceLabel

            // The work runs in a new coroutine, so this function returns first and the "Job
            // completed" log fires before the stream starts. The try only covers starting the
            // coroutine, not exceptions thrown inside it.
            viewModelScope.launch(dispatcher) {
                logDebug("onAudioPermissionRequestResult: Audio permission granted, enabling audio and starting stream")
                // For this model, audio is started before the stream request is sent.
                if (isAquilaModel()) {
                    startAudioOrionCam(deviceLabel, isPermissionGranted)
                }

                // cameraInfo and streamingTicket are the properties as they stand when the
                // coroutine runs, not when the permission result arrived.
                startStreamOrionCam(cameraInfo, deviceLabel, streamingTicket, isPermissionGranted)
            }

            logDebug("onAudioPermissionRequestResult: Job completed")
        } catch (e: Exception) {
            logError("Crashed when processing onAudioPermissionRequestResult")
        }
    }

    private suspend fun startStreamOrionCam(
        cameraInfo: CameraInfo?,
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket?,
        isAudioPermissionPreviouslyRequested: Boolean,
    ) {
        when {
            cameraInfo != null -> {
                when (val response =
                    useCases.startStreamUseCase(
                        deviceLabel = deviceLabel,
                        streamingTicket = streamingTicket,
                        isOrionCameraModel = isAquilaModel(),
                        isPermissionPreviouslyRequested = isAudioPermissionPreviouslyRequested,
                    )) {
                    StartStreamResponse.StreamRequestSent ->
                        withContext(dispatcher) {
                            logDebug("startStreamOrionCam: Stream request sent, observing errors")

                            _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamRequestSent)

                            // stateIn(viewModelScope) suspends until the error flow emits its
                            // first value, so this branch does not return before then. The
                            // collection then lasts as long as viewModelScope, and mapLatest
                            // cancels an unfinished onStartStreamError when a newer error arrives.
                            useCases
                                .observeStartStreamErrorsUseCase()
                                .mapLatest { error -> onStartStreamError(error) }
                                .stateIn(viewModelScope)
                        }
                    StartStreamResponse.RecordAudioPermissionRequired -> {
                        logDebug("startStreamOrionCam: Audio permission required, requesting permission")
                        // Uses the currentDeviceLabel property rather than the deviceLabel
                        // parameter; if it is null, no permission request is made.
                        currentDeviceLabel?.let {
                            viewModelScope.launch(dispatcher) {
                                requestAudioPermission(it, isWaitingForPermission = true)
                            }
                        }
                    }
                    StartStreamResponse.StreamFailed -> {
                        withContext(dispatcher) { onStreamFailed(deviceLabel) }
                    }
                }
            }
            else -> {
                // Handle null camera info
                withContext(dispatcher) {
                    logError("startStreamOrionCam: cameraInfo not initialized, cannot start stream")

                    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamFailed)

                    // A missing cameraInfo is reported to the UI first and then ends the stream as
                    // AbortedByRemote.
                    abortStream(SipStreamError.AbortedByRemote(deviceLabel))
                }
            }
        }
    }

    private suspend fun stopStream(
        sipStreamError: SipStreamError,
        streamingTicket: SipStreamingTicket?,
        deviceLabel: DeviceLabel?,
    ) {
        try {
            // The KPI is logged before the ticket and label are checked, so it is recorded even
            // when no stop request is sent.
            logStopStreamingKpi(sipStreamError)
            // Validate prerequisites
            if (streamingTicket == null || deviceLabel == null) {
                logError("stopStream: streamingTicket or deviceLabel not initialized")
            } else {
                logDebug("stopStream: Stopping stream for streamId=${streamingTicket.streamId}, deviceLabel=${deviceLabel.label}")

                // Stop the stream for this session
                useCases.stopStreamUseCase(
                    deviceLabel = deviceLabel,
                    sdSessionId = streamingTicket.sdSessionId,
                    errorCode = sipStreamError.code,
                    duration = streamDuration().toInt(),
                )
            }

            // Navigate back
            _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.NavigateBack(sipStreamError))
            logDebug("stopStream: Emitted NavigateBack effect")
        } catch (e: Exception) {
            logError("stopStream: Error stopping stream: ${e.message}")
        }
    }
}
