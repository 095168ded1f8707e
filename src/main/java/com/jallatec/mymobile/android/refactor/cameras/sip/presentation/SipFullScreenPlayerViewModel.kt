/*
 * Runs a full-screen live stream from one camera. The fragment sends events to onEvent, which
 * updates uiState, emits one-off effects on uiEffects, and launches coroutines on the injected
 * dispatcher that call the use cases. InitWith must come first: it stores the device label,
 * streaming ticket and camera info that the start, stop, render and audio paths read, and it
 * starts the UI-state and timeout observations. A stream start may ask for the record-audio
 * permission; the pending request is kept until RecordAudioPermissionAnswered arrives, and that
 * answer runs the start path again. Requested stops and stream errors share one flag, so the stop
 * work runs once until StartStream clears it.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.CameraType
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.SendAudioToCameraResponse
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StartStreamResponse
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * useCases supplies every camera call made here, and dispatcher is the context for every coroutine
 * launched here and for the withContext blocks in startStreamOrionCam.
 */
class SipFullScreenPlayerViewModel @Inject constructor(
    internal val useCases: SipFullFullScreenPlayerUseCases,
    internal val dispatcher: CoroutineDispatcher,
    internal val loadingIndicator: AppLoaderManager,
) : ViewModel() {

    /**
     * With no replay and no extra buffer, an effect emitted while nothing collects is dropped, and
     * emit suspends until every current collector has taken it.
     */
    internal val _uiEffects = MutableSharedFlow<SipFullScreenPlayerFragmentUiEffect>()
    val uiEffects: SharedFlow<SipFullScreenPlayerFragmentUiEffect> = _uiEffects

    // Core initialization properties
    internal var currentDeviceLabel: DeviceLabel? = null
    /**
     * Set only by initWith; while it is null, startStreamOrionCam takes its failure branch and
     * stopStream skips the stop use case.
     */
    private var streamingTicket: SipStreamingTicket? = null
    internal var cameraInfo: CameraInfo? = null

    // Stream lifecycle tracking
    private var connectionStartTime: Long? = null
    /**
     * Copied from the ticket in initWith, but stopStream reads the session id from the ticket
     * itself.
     */
    private var sdSessionId: String? = null
    private var startTimestamp: String? = null

    // Stream readiness state management
    private val _streamingState =
        MutableStateFlow(SipStreamState(isPrepared = false, isValid = true))

    /**
     * isPrepared turns true in initWith and isValid turns false in onStreamError.
     */
    val streamingState: StateFlow<SipStreamState> = _streamingState.asStateFlow()

    private var sipStreamJob: Job? = null

    /**
     * Reached only through onRecordAudioPermissionAnswered for a request made while starting the
     * stream. Whatever the answer, it runs the start again with
     * wasAudioPermissionPreviouslyRequested set to true.
     */
    private fun onAudioPermissionRequestResult(
        permissionRequest: AudioPermissionRequest,
        isPermissionGranted: Boolean,
    ) {
        try {
            logDebug("onAudioPermissionRequestResult: Audio permission result received: $isPermissionGranted")

            val deviceLabel = permissionRequest.deviceLabel

            viewModelScope.launch(dispatcher) {
                logDebug("onAudioPermissionRequestResult: Audio permission granted, enabling audio and starting stream")
                // The answer is recorded only for cameras where isAquilaModel is true, which are
                // also the only ones whose start asks for the microphone.
                if (isAquilaModel()) {
                    startAudioOrionCam(deviceLabel, isPermissionGranted)
                }

                startStreamOrionCam(cameraInfo, deviceLabel, streamingTicket, true)
            }

            logDebug("onAudioPermissionRequestResult: Job completed")
        } catch (e: Exception) {
            logError("Crashed when processing onAudioPermissionRequestResult")
        }
    }

    /**
     * Needs both cameraInfo and the ticket. Without them it emits StartStreamFailed and goes
     * through onStreamError, which stops the stream and navigates back. Otherwise the start use
     * case's response picks one of three paths.
     */
    private suspend fun startStreamOrionCam(
        cameraInfo: CameraInfo?,
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket?,
        isAudioPermissionPreviouslyRequested: Boolean,
    ) {
        when {
            cameraInfo != null && streamingTicket != null -> {
                when (val response =
                    useCases.startStreamUseCase(
                        deviceLabel = deviceLabel,
                        streamingTicket = streamingTicket,
                        isMicrophoneAllowed = isAquilaModel(),
                        wasAudioPermissionPreviouslyRequested = isAudioPermissionPreviouslyRequested,
                    )) {
                    // Errors are handled in viewModelScope, and mapLatest cancels the handling of
                    // an earlier error when a newer one arrives. The suspending stateIn returns
                    // only once the first error has been handled, so this call stays suspended
                    // until then.
                    StartStreamResponse.StreamRequestSent ->
                        withContext(dispatcher) {
                            logDebug("startStreamOrionCam: Stream request sent, observing errors")

                            _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamRequestSent)

                            useCases
                                .observeStartStreamErrorsUseCase()
                                .mapLatest { error -> onStreamErrorReceived(error) }
                                .stateIn(viewModelScope)
                        }
                    // requestAudioPermission stores the request before the screen asks, and the
                    // answer later comes back through onRecordAudioPermissionAnswered. This reads
                    // currentDeviceLabel rather than the parameter, so nothing is requested while
                    // it is null.
                    StartStreamResponse.RecordAudioPermissionRequired -> {
                        logDebug("startStreamOrionCam: Audio permission required, requesting permission")
                        currentDeviceLabel?.let {
                            viewModelScope.launch(dispatcher) {
                                requestAudioPermission(it, isWaitingForPermission = true)
                            }
                        }
                    }
                    StartStreamResponse.StreamFailed -> {
                        withContext(dispatcher) { failStreamOrionCam(deviceLabel) }
                    }
                }
            }
            else -> {
                // Handle null camera info or ticket
                withContext(dispatcher) {
                    logError("startStreamOrionCam: cameraInfo or streamingTicket not initialized, cannot start stream")

                    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamFailed)

                    // AbortedByRemote makes the KPI event a server error rather than a cancel. If
                    // a stop has already run, onStreamError does nothing.
                    onStreamError(SipStreamError.AbortedByRemote(deviceLabel))
                }
            }
        }
    }

    /**
     * The KPI event is always logged first, even when the ticket or label is missing, and
     * NavigateBack carries the error either way. The stop use case gets the ticket's session id,
     * the error code and the stream's duration in whole seconds. An exception from the stop use
     * case is only logged, and the NavigateBack emission after it is skipped.
     */
    private suspend fun stopStream(
        sipStreamError: SipStreamError,
        streamingTicket: SipStreamingTicket?,
        deviceLabel: DeviceLabel?,
    ) {
        try {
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

    // The orientation the screen shows; ToggleOrientation flips it.
    internal var isLandscape = false

    // The first Live frame: the streaming-completed event and the stream's duration start there.
    internal var firstFrameRendered = false
    internal var firstFrameTime: Date? = null

    /** Whether the record-audio permission was granted for this stream's microphone. */
    var isAudioPermissionApproved = false
        /**
         * Changed only by onRecordAudioPermissionAnswered and startAudioOrionCam.
         */
        private set

    // Set by the first stop, so the finish reason the stop itself raises does not stop it again.
    private var isStreamStopped = false

    // The permission request waiting for RecordAudioPermissionAnswered.
    private var audioPermissionRequest: AudioPermissionRequest? = null

    private val _uiState = MutableStateFlow(SipFullScreenPlayerUiState())
    val uiState: StateFlow<SipFullScreenPlayerUiState> = _uiState.asStateFlow()

    /**
     * This is the fragment's single entry point. Pure state updates, Render and
     * ConsumeCaptureImageStatus run on the caller's thread, and the rest launch on dispatcher.
     * Most events do nothing useful before InitWith has set the device label.
     */
    fun onEvent(event: SipFullScreenPlayerFragmentUiEvent) {
        when (event) {
            is SipFullScreenPlayerFragmentUiEvent.InitWith -> initWith(event)
            is SipFullScreenPlayerFragmentUiEvent.Render ->
                currentDeviceLabel?.let { useCases.renderStreamUseCase(it, event.texturePanZoomView) }
            // Clearing the stop flag first lets the next StopStream, NavigateBack or stream error
            // stop this new stream. Passing false tells the use case that no permission was asked
            // for yet.
            SipFullScreenPlayerFragmentUiEvent.StartStream -> viewModelScope.launch(dispatcher) {
                isStreamStopped = false
                currentDeviceLabel?.let { startStreamOrionCam(cameraInfo, it, streamingTicket, false) }
            }
            // A user stop counts as a client abort; NavigateBack with withError true counts as a
            // remote abort.
            SipFullScreenPlayerFragmentUiEvent.StopStream -> stopStreamWith(withError = false)
            is SipFullScreenPlayerFragmentUiEvent.NavigateBack -> stopStreamWith(event.withError)
            is SipFullScreenPlayerFragmentUiEvent.OnStreamControlsClick ->
                onEvent(
                    if (event.isLive) SipFullScreenPlayerFragmentUiEvent.StopStream
                    else SipFullScreenPlayerFragmentUiEvent.StartStream
                )
            // Handled entirely by handleExtendStream.
            SipFullScreenPlayerFragmentUiEvent.ExtendStream -> handleExtendStream()
            is SipFullScreenPlayerFragmentUiEvent.SnapshotResponse ->
                handleCaptureImageFinished(event.serial, event.status, event.message)
            is SipFullScreenPlayerFragmentUiEvent.EnableMic -> enableMic(event.enable)
            is SipFullScreenPlayerFragmentUiEvent.OnMicOnOffClick -> enableMic(event.isOn)
            // Inverts the mic state shown now; for example, isMicOn false leads to
            // enableMic(true).
            SipFullScreenPlayerFragmentUiEvent.ToggleMic -> enableMic(!_uiState.value.isMicOn)
            is SipFullScreenPlayerFragmentUiEvent.RecordAudioPermissionAnswered ->
                onRecordAudioPermissionAnswered(event.granted)
            // All three capture events start the same capture flow.
            SipFullScreenPlayerFragmentUiEvent.CaptureSnapshot,
            SipFullScreenPlayerFragmentUiEvent.OnCaptureClick,
            SipFullScreenPlayerFragmentUiEvent.Capture ->
                viewModelScope.launch(dispatcher) { observeCaptureImageStarted() }
            // This resets only the status. isCaptureBeenAttempted keeps its value, because
            // addCaptureImageStatus only ever ORs it.
            SipFullScreenPlayerFragmentUiEvent.ConsumeCaptureImageStatus ->
                addCaptureImageStatus(CaptureImageRequestStatus.None)
            is SipFullScreenPlayerFragmentUiEvent.SetMute -> setMute(event.muted)
            // The sound buttons toggle the mute state the screen shows.
            is SipFullScreenPlayerFragmentUiEvent.OnAlarmSoundButtonClick,
            SipFullScreenPlayerFragmentUiEvent.ToggleSound -> setMute(!_uiState.value.isMuted)
            // Both events go to handleToggleOrientationEffect.
            SipFullScreenPlayerFragmentUiEvent.ToggleOrientation,
            SipFullScreenPlayerFragmentUiEvent.OnFullScreenClick ->
                viewModelScope.launch(dispatcher) { handleToggleOrientationEffect() }
            // Both events open the gallery.
            SipFullScreenPlayerFragmentUiEvent.OnLastCaptureClick,
            SipFullScreenPlayerFragmentUiEvent.OpenGallery -> viewModelScope.launch(dispatcher) {
                _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.OpenGallery)
            }
            // Hides the dialog at once, then navigates back without going through stopStreamWith,
            // so no stop use case or KPI event comes from here.
            SipFullScreenPlayerFragmentUiEvent.StreamEndedDialogOkClicked -> {
                _uiState.update { it.copy(showStreamEndedDialog = false) }
                viewModelScope.launch(dispatcher) {
                    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.NavigateBack())
                }
            }
        }
    }

    /**
     * The fields are stored before uiState is updated because isAquilaModel reads cameraInfo.
     * connectionStartTime marks when the screen was set up.
     */
    private fun initWith(event: SipFullScreenPlayerFragmentUiEvent.InitWith) {
        currentDeviceLabel = event.deviceLabel
        streamingTicket = event.streamingTicket
        cameraInfo = event.cameraInfo
        isLandscape = event.isLandscape
        sdSessionId = event.streamingTicket.sdSessionId
        connectionStartTime = System.currentTimeMillis()
        _uiState.update {
            it.copy(
                area = event.cameraInfo.cameraAlias,
                thumbnailUrl = event.cameraInfo.lastSnapshot,
                showCaptureButton = event.cameraInfo.allowTakeSnapshot,
                showMicButton = isAquilaModel(),
            )
        }
        // Replaces the state outright, so a stream marked invalid earlier is reported as valid
        // again.
        _streamingState.value = SipStreamState(isPrepared = true, isValid = true)
        // Each observation runs in its own coroutine, so neither waits on the other.
        viewModelScope.launch(dispatcher) { startCameraUiStateObservation() }
        viewModelScope.launch(dispatcher) { startStreamTimeoutObservation() }
    }

    /**
     * Follows the camera's stream and the start request, and keeps [uiState] in step with them.
     */
    internal suspend fun observeCameraUiState() {
        // Returns at once when InitWith has not set a label. combine emits only once both sources
        // have a value, then again on every change of either. After catch logs an error, the
        // collection ends.
        val deviceLabel = currentDeviceLabel ?: return
        combine(
            useCases.requestStreamUseCase.observeUIStreamState(deviceLabel).asFlow(),
            useCases.requestStreamUseCase.observeCameraStream(deviceLabel).asFlow(),
        ) { uiStreamState, camStream -> combineCameraUiState(uiStreamState, camStream) }
            .catch { logCombineCameraUiStateError(it) }
            .collect { state ->
                _uiState.update {
                    // Only these three fields follow the camera; every other uiState field is
                    // kept.
                    it.copy(
                        uiStreamState = state.uiStreamState,
                        playPauseIcon = state.playPauseIcon,
                        isMicMuted = state.isMicMuted,
                    )
                }
            }
    }

    /** Shows the expiration warning each time the stream's warning turns on. */
    internal suspend fun observeStreamTimeout() {
        // Only true values act, so the warning is shown again each time the warning turns back on;
        // false values are ignored.
        useCases.observeStreamTimeoutUseCase().asFlow().collect { isWarningActive ->
            if (isWarningActive) emitStreamExpirationWarning()
        }
    }

    /**
     * The flag makes repeated stop requests no-ops until StartStream clears it. With no current
     * label, the error is built from a fallback label, and stopStream gets null, so it logs, skips
     * the stop use case and still navigates back.
     */
    private fun stopStreamWith(withError: Boolean) {
        if (isStreamStopped) return
        isStreamStopped = true
        val deviceLabel = currentDeviceLabel ?: DeviceLabel.of("")
        val error = if (withError) SipStreamError.AbortedByRemote(deviceLabel)
        else SipStreamError.AbortedByClient(deviceLabel)
        viewModelScope.launch(dispatcher) { stopStream(error, streamingTicket, currentDeviceLabel) }
    }

    /**
     * Shares the flag with stopStreamWith, so whichever runs first does the stop. This path also
     * marks streamingState invalid.
     */
    internal fun onStreamError(sipStreamError: SipStreamError) {
        if (isStreamStopped) return
        isStreamStopped = true
        _streamingState.update { it.copy(isValid = false) }
        viewModelScope.launch(dispatcher) {
            stopStream(sipStreamError, streamingTicket, currentDeviceLabel)
        }
    }

    /**
     * Ignored before InitWith, because applyMute needs the device label.
     */
    private fun setMute(muted: Boolean) {
        viewModelScope.launch(dispatcher) {
            currentDeviceLabel?.let { applyMute(it, muted) }
        }
    }

    /**
     * The work, including any permission request, is left to handleEnableMic.
     */
    private fun enableMic(enable: Boolean) {
        viewModelScope.launch(dispatcher) { handleEnableMic(enable) }
    }

    /**
     * Returns Failed without calling the use case when no label is set.
     */
    internal suspend fun toggleAudioToCamera(enableMic: Boolean): SendAudioToCameraResponse {
        val deviceLabel = currentDeviceLabel ?: return SendAudioToCameraResponse.Failed
        return useCases.sendAudioToCameraUseCase(deviceLabel, enableMic)
    }

    /**
     * Overwrites any request still pending, so only the latest request gets the answer.
     */
    internal suspend fun requestAudioPermission(
        deviceLabel: DeviceLabel,
        isWaitingForPermission: Boolean,
    ) {
        audioPermissionRequest = AudioPermissionRequest(deviceLabel, isWaitingForPermission)
        emitRequestMicPermission(deviceLabel, isWaitingForPermission)
    }

    // A request made while starting the stream starts it whatever the answer; one made from the
    // mic button turns the mic on once granted.
    private fun onRecordAudioPermissionAnswered(granted: Boolean) {
        // The request is cleared before it is acted on, so a duplicate answer finds nothing and is
        // ignored.
        val request = audioPermissionRequest ?: return
        audioPermissionRequest = null
        if (request.isForStartStream) {
            onAudioPermissionRequestResult(request, granted)
        } else if (granted) {
            isAudioPermissionApproved = true
            enableMic(true)
        }
    }

    // The microphone of this model can be used once the permission is granted.
    private fun startAudioOrionCam(deviceLabel: DeviceLabel, isPermissionGranted: Boolean) {
        // A denial also hides the mic button, so the mic cannot be toggled for this stream.
        isAudioPermissionApproved = isPermissionGranted
        _uiState.update { it.copy(showMicButton = isPermissionGranted) }
        logDebug("startAudioOrionCam: Microphone permission for ${deviceLabel.label}: $isPermissionGranted")
    }

    /**
     * Compares the model to the enum name ignoring case, so "aquila" matches too. A null
     * cameraInfo or model gives false.
     */
    internal fun isAquilaModel(): Boolean =
        cameraInfo?.model.equals(CameraType.AQUILA.name, ignoreCase = true)

    /**
     * isCaptureBeenAttempted latches: it turns true with the first Requested status, and no later
     * status clears it.
     */
    internal fun addCaptureImageStatus(status: CaptureImageRequestStatus) {
        _uiState.update {
            it.copy(
                captureImageStatus = status,
                isCaptureBeenAttempted = it.isCaptureBeenAttempted ||
                    status is CaptureImageRequestStatus.Requested,
            )
        }
    }

    /**
     * The Error status is created without a message.
     */
    internal fun updateCaptureImageStateWithError() {
        addCaptureImageStatus(CaptureImageRequestStatus.Error())
    }

    // Only status "0" counts as success.
    internal fun getSnapshotResponseState(status: String, message: String): CaptureImageRequestStatus =
        if (status == "0") CaptureImageRequestStatus.Completed(message)
        else CaptureImageRequestStatus.Error(message)

    /**
     * The KPI log message uses the label, or the fallback message when there is no label.
     */
    internal fun serialNumberLog(): String =
        currentDeviceLabel?.label ?: CamerasErrorMessage.SerialNumberUnknown.message

    // Seconds since the first live frame; 0 when the stream never went live.
    private fun streamDuration(): Long = firstFrameTime?.let {
        // toSeconds truncates; for example, 65,900 ms since the first frame gives 65.
        TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - it.time)
    } ?: 0L

    /**
     * AbortedByClient logs a cancel event, and every other error, including a remote abort from
     * NavigateBack, logs a server error. The error code is carried in functionality, and the
     * serial comes from serialNumberLog.
     */
    private fun logStopStreamingKpi(sipStreamError: SipStreamError) {
        StatisticsHelper.logEvent(
            event = if (sipStreamError is SipStreamError.AbortedByClient) {
                ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CANCEL
            } else {
                ElkCamerasStreamingEventModel.CAMERAS_STREAMING_SERVER_ERROR
            },
            functionality = "Code:${sipStreamError.code}",
            attributes = CustomElkEventConstants.getAttributes(
                brandType = CustomElkEventConstants.CameraBrand.ARLO_TYPE,
                cameraModel = cameraInfo?.model
            ),
            logMessage = serialNumberLog()
        )
    }

    internal fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    internal fun logError(message: String) {
        Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "SipFullScreenPlayer"
    }
}
