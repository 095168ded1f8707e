/*
 * Drives a SIP camera player screen. After initWith stores the device label and streaming ticket,
 * it combines the device's stream state, the stream-timeout warning and snapshot progress into one
 * SipPlayerUiState, which the screen observes through uiState. Fragment events arrive through
 * onEvent, which toggles audio, starts, extends or stops streams, runs the snapshot and loading
 * messages, and clears messages once shown. wasStreamLive and streamStartTime are set on the first
 * Live call state; they decide which statistics are logged and which reason finishStreaming sends
 * to close the session on the backend. initWith must run before any event that reads deviceLabel
 * or the ticket, since both are lateinit.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.elastic.apm.android.sdk.instrumentation.launch
import com.jallatec.mymobile.android.common.utils.getStringResource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.CameraType
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.cameras.ElkDumpCamerasStreamingDurationEventModel
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.RequestRenderUseCaseParams
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SetMuteStreamUseCaseParams
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SetSendAudioToCameraStreamUseCaseParams
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SipUseCaseGroup
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.sipstreaming.SipCallState
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job

class SipPlayerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sipUseCaseGroup: SipUseCaseGroup,
    private val finishSipStreamUseCase: FinishSipStreamUseCase,
    private val sessionManager: SessionManager,
    private val schedulersProvider: SchedulersProvider,
) : ViewModel() {

    /**
     * Set by the first initWith call. Later calls return at once, so only one state collector is
     * started and deviceLabel and the ticket are not replaced.
     */
    private var initialized = false

    lateinit var deviceLabel: DeviceLabel

    /**
     * Bounds for the random pause between wait messages: Random.nextLong(2000, 3000) yields 2000
     * to 2999 ms.
     */
    private val minDelayMillis = TimeUnit.SECONDS.toMillis(2)
    private val maxDelayMillis = TimeUnit.SECONDS.toMillis(3)

    /**
     * Collected eagerly from construction, starting at false, so the combine in initWith sees the
     * current snapshot progress straight away.
     */
    private val snapshotInProgress =
        sipUseCaseGroup.observeSnapshotInProgressUseCase()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Resolved once at construction from the application context; StartLoadingState shows them in
     * this order.
     */
    private val waitMessages = listOf(
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_1),
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_2),
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_3),
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_4),
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_5),
        context.getString(R.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_6)
    )
    /**
     * Holds the wait-message coroutine so FinishLoadingState can cancel it; it stays null until
     * StartLoadingState first runs.
     */
    private var loadingJob: Job? = null
    /**
     * Its model fills the camera attribute of each statistics event. It holds a default CameraInfo
     * until an UpdateCameraInfo event arrives.
     */
    private val cameraInfoState = MutableStateFlow(CameraInfo())

    /**
     * Built on first access. Each reported reason goes through logStreamFinished before it reaches
     * observers, and the LiveData collects only while it has active observers.
     */
    val startStreamErrors: LiveData<FinishSipStreamingReason> by lazy {
        sipUseCaseGroup.observeStartStreamsErrorsUseCase().map { reason ->
            logStreamFinished(reason)
            reason
        }.asLiveData()
    }

    /**
     * Becomes true on the first Live call state and is not reset in this class. It selects
     * duration logging or cancellation logging, and the reason sent on Leave.
     */
    private var wasStreamLive = false
    /**
     * Backing state for uiState; each update replaces it with a copy of the current value with
     * some fields changed.
     */
    private val mutableUiState: MutableStateFlow<SipPlayerUiState> =
        MutableStateFlow(SipPlayerUiState())
    /**
     * Same object as mutableUiState: reads go through this name and writes through the other, so
     * each copy starts from the latest state.
     */
    private val uiStateFlow: MutableStateFlow<SipPlayerUiState> = mutableUiState
    /**
     * Set when the view model is created and reset on the first Live state. If the stream never
     * went live, the durations in finishStreaming count from creation.
     */
    private var streamStartTime: Date = Calendar.getInstance().time

    val uiState: StateFlow<SipPlayerUiState>
        get() = uiStateFlow

    /**
     * Read only after initWith; finishStreaming checks isInitialized before using it.
     */
    private lateinit var sipStreamingTicket: SipStreamingTicket

    fun initWith(
        deviceLabel: DeviceLabel,
        cameraType: CameraType,
        sipStreamingTicket: SipStreamingTicket,
        allowTakeSnapshot: Boolean,
        lastSnapshot: String?
    ) {
        if (initialized) {
            return
        } else {
            initialized = true
        }
        this.deviceLabel = deviceLabel
        this.sipStreamingTicket = sipStreamingTicket

        // Applies allowTakeSnapshot before the collector starts, so the first combined state
        // already carries it.
        val snapshotUiState = uiStateFlow.value.snapshotUiState.copy(
            isEnabled = allowTakeSnapshot,
        )
        mutableUiState.value = uiStateFlow.value.copy(snapshotUiState = snapshotUiState)

        viewModelScope.launch {
            // combine emits only after each of the three flows has produced a value, then again on
            // every change of any one of them. Each emission rewrites the stream, warning, loading
            // and snapshot-loading fields of the current state and keeps the messages and
            // isEnabled.
            combine(
                sipUseCaseGroup.requestStreamUseCase.observeUIStreamState(deviceLabel),
                sipUseCaseGroup.observeStreamTimeoutUseCase(),
                snapshotInProgress
            ) { cameraStreamState, timeoutTriggered, snapshotInProgress ->
                val snapshotUiState = uiStateFlow.value.snapshotUiState.copy(
                    isLoading = snapshotInProgress
                )

                // Loading lasts until the SIP call is live or stopping
                val isLoading = when (cameraStreamState) {
                    is UICameraStreamState.Active -> {
                        val sipCallState = cameraStreamState.cameraVideoStreamInfo.sipCallState

                        // Runs once per view model: the first Live state records the start time
                        // and logs streaming completed. Later Live emissions skip this because
                        // wasStreamLive stays true.
                        if (sipCallState is SipCallState.Live && !wasStreamLive) {
                            wasStreamLive = true
                            streamStartTime = Calendar.getInstance().time

                            StatisticsHelper.logEvent(
                                event = ElkCamerasStreamingEventModel.CAMERAS_STREAMING_COMPLETED,
                                functionality = "SIP",
                                attributes = CustomElkEventConstants.getAttributes(
                                    brandType = CustomElkEventConstants.CameraBrand.ARLO_TYPE,
                                    cameraModel = cameraInfoState.value.model
                                ),
                                logMessage = getDeviceLabelText()
                            )
                        }

                        // Negated check: Live or Stopping yields false, and every other
                        // SipCallState yields true even though the state is Active.
                        !(sipCallState is SipCallState.Stopping
                                || sipCallState is SipCallState.Live)
                    }

                    is UICameraStreamState.Idle,
                    is UICameraStreamState.RequestingStream -> true
                }

                mutableUiState.value = uiStateFlow.value.copy(
                    isLoading = isLoading,
                    cameraStreamState = cameraStreamState,
                    showStreamExpirationWarning = timeoutTriggered,
                    snapshotUiState = snapshotUiState
                )
            }.catch { error ->
            }.stateIn(viewModelScope)
        }
    }

    /**
     * Handles one fragment event. Most branches run inside viewModelScope.launch, while
     * RequestRender, FinishLoadingState, the message-shown events and UpdateCameraInfo update
     * state directly.
     */
    fun onEvent(event: SipPlayerFragmentUiEvent) {
        when (event) {
            is SipPlayerFragmentUiEvent.SetMute -> {
                viewModelScope.launch {
                    // Reads the stream state from the last UI state and toggles its muted flag;
                    // does nothing unless the stream is Active.
                    val streamState = uiStateFlow.value.cameraStreamState

                    if (streamState is UICameraStreamState.Active) {
                        sipUseCaseGroup.muteStreamUseCase(
                            SetMuteStreamUseCaseParams(
                                deviceLabel = deviceLabel,
                                mute = !streamState.cameraVideoStreamInfo.muted
                            )
                        )
                    }
                }
            }

            is SipPlayerFragmentUiEvent.SetSendAudioToCamera -> {
                viewModelScope.launch {
                    val streamState = uiStateFlow.value.cameraStreamState

                    if (streamState is UICameraStreamState.Active) {
                        // Passes false as the second argument and the inverse of the current
                        // sendAudioToCamera flag, so each event toggles sending audio.
                        val useCaseParams = SetSendAudioToCameraStreamUseCaseParams(
                            deviceLabel,
                            false,
                            !streamState.cameraVideoStreamInfo.sendAudioToCamera
                        )
                        sipUseCaseGroup.sendAudioToCameraStreamUseCaseParams(useCaseParams)
                    }
                }
            }

            is SipPlayerFragmentUiEvent.Leave -> {
                viewModelScope.launch {
                    // When live, logs the elapsed whole seconds with the label, e.g. 125,600 ms
                    // gives "125 - label". Otherwise it logs a user cancellation, which
                    // logStreamFinished records because wasStreamLive is false.
                    if (wasStreamLive) {
                        val endTime = Calendar.getInstance().time
                        val differenceInMillis = endTime.time - streamStartTime.time

                        StatisticsHelper.logEvent(
                            ElkDumpCamerasStreamingDurationEventModel.DUMP_EVENT_CAMERAS_TIMING,
                            logMessage = "${
                                TimeUnit.MILLISECONDS.toSeconds(differenceInMillis)
                            } - ${getDeviceLabelText()}",
                            attributes = CustomElkEventConstants.getAttributes(
                                brandType = CustomElkEventConstants.CameraBrand.ARLO_TYPE,
                                cameraModel = cameraInfoState.value.model
                            ),
                            numInst = sessionManager.numInst,
                        )
                    } else {
                        logStreamFinished(FinishSipStreamingReason.UserCancelStatus)
                    }

                    // Streams are stopped before the backend is told. Both reasons below are in
                    // finishStreaming's true group, so the backend call is made whenever the
                    // ticket is set.
                    sipUseCaseGroup.stopAllStreamsUseCase()

                    if (wasStreamLive) {
                        finishStreaming(FinishSipStreamingReason.SipStreamingSessionFinished)
                    } else {
                        finishStreaming(FinishSipStreamingReason.UserCancelStatus)
                    }
                }
            }

            is SipPlayerFragmentUiEvent.Error -> {
                val sipPlayerError = event.sipPlayerError
                viewModelScope.launch {
                    // A null error counts as UnexpectedErrorStatus only for the message. The null
                    // itself is passed on, so logStreamFinished logs the unexpected-error code and
                    // finishStreaming makes no backend call.
                    val finishSipStreamingReason = sipPlayerError
                        ?: FinishSipStreamingReason.UnexpectedErrorStatus

                    // Example: a reason whose reason text is X yields the key
                    // XS_SESSION_CONTROLLER_ERROR_X. UserCancelStatus and Unknown give no key,
                    // which leaves errorMessage unchanged.
                    val translationKey =
                        when (finishSipStreamingReason) {
                            is FinishSipStreamingReason.UserCancelStatus,
                            is FinishSipStreamingReason.Unknown -> null

                            else -> {
                                "XS_SESSION_CONTROLLER_ERROR_${finishSipStreamingReason.reason}"
                            }
                        }

                    // Looked up by name through getStringResource, with XS_COMMON_DEFAULT_ERROR
                    // passed as the alternative resource.
                    val errorMessage = translationKey?.let {
                        context.getStringResource(it, R.string.XS_COMMON_DEFAULT_ERROR)
                    }

                    errorMessage?.let {
                        mutableUiState.value = uiStateFlow.value.copy(errorMessage = it)
                    }

                    // Logs first, then stops streams, then calls finishStreaming, which contacts
                    // the backend only for the reasons it marks true.
                    logStreamFinished(sipPlayerError)
                    sipUseCaseGroup.stopAllStreamsUseCase()
                    finishStreaming(sipPlayerError)
                }
            }

            is SipPlayerFragmentUiEvent.StartStream -> {
                // Reads sipStreamingTicket, which is lateinit, so initWith must have run before
                // this event.
                viewModelScope.launch {
                    sipUseCaseGroup.startStreamUseCase.startStream(
                        deviceLabel = deviceLabel,
                        sipStreamingTicket = sipStreamingTicket
                    )
                }
            }

            is SipPlayerFragmentUiEvent.StartLoadingState -> {
                // Shows the six wait messages in order, each for 2 to 3 seconds. The last one
                // stays until FinishLoadingState clears it.
                loadingJob = viewModelScope.launch {
                    waitMessages.forEachIndexed { _, message ->
                        val delayTime = Random.nextLong(minDelayMillis, maxDelayMillis)
                        val infoMessageUiState = uiStateFlow.value.copy(
                            startStreamLoadingMessage = message
                        )

                        mutableUiState.value = infoMessageUiState
                        delay(delayTime)
                    }
                }
            }

            is SipPlayerFragmentUiEvent.FinishLoadingState -> {
                // Cancels the job and clears the message only if StartLoadingState has run;
                // otherwise nothing changes.
                loadingJob?.apply {
                    cancel()

                    val infoMessageUiState = uiStateFlow.value.copy(
                        startStreamLoadingMessage = ""
                    )

                    mutableUiState.value = infoMessageUiState
                }
            }

            is SipPlayerFragmentUiEvent.ErrorMessageShown -> {
                // Resets to an empty message once the screen reports the error as shown.
                mutableUiState.value = uiStateFlow.value.copy(errorMessage = "")
            }

            is SipPlayerFragmentUiEvent.ExtendStream -> {
                viewModelScope.launch {
                    sipUseCaseGroup.extendStreamsUseCase()
                }
            }

            is SipPlayerFragmentUiEvent.RequestRender -> {
                // Runs directly with the view carried by the event, bound to this device label.
                sipUseCaseGroup.requestRenderUseCaseUseCase(
                    params = RequestRenderUseCaseParams(
                        deviceLabel = deviceLabel,
                        view = event.view
                    )
                )
            }

            is SipPlayerFragmentUiEvent.SnapshotTaken -> {
                viewModelScope.launch {
                    // Disables the snapshot action in the state before the use case runs.
                    var snapshotUiState = uiStateFlow.value.snapshotUiState.copy(
                        isEnabled = false
                    )
                    mutableUiState.value = uiStateFlow.value.copy(snapshotUiState = snapshotUiState)
                    sipUseCaseGroup.snapshotTakenUseCase()
                }
            }

            is SipPlayerFragmentUiEvent.SnapshotResponseReceived -> {
                viewModelScope.launch {
                    // Status "0" maps to SUCCESS; any other string, including an empty one, maps
                    // to FAILURE.
                    val state = if (event.status == "0")
                        SnapshotResponseState.SUCCESS
                    else
                        SnapshotResponseState.FAILURE

                    var snapshotUiState = uiStateFlow.value.snapshotUiState.copy(
                        message = event.message,
                        responseState = state
                    )
                    mutableUiState.value = uiStateFlow.value.copy(snapshotUiState = snapshotUiState)
                    sipUseCaseGroup.snapshotResponseReceivedUseCase()
                }
            }

            is SipPlayerFragmentUiEvent.SnapshotMessageShown -> {
                // Empties only the snapshot message and keeps the response state and flags.
                val snapshotUiState = uiStateFlow.value.snapshotUiState.copy(
                    message = ""
                )
                mutableUiState.value = uiStateFlow.value.copy(snapshotUiState = snapshotUiState)
            }

            is SipPlayerFragmentUiEvent.ExtendStreamMessageShown -> {
                // Hides the warning, but the next combine emission from any of its three sources
                // sets it back to the latest timeout value.
                mutableUiState.value = uiStateFlow.value.copy(
                    showStreamExpirationWarning = false
                )
            }

            is SipPlayerFragmentUiEvent.UpdateCameraInfo -> {
                // Only its model is read, in the statistics attributes.
                cameraInfoState.value = event.cameraInfo
            }
        }
    }

    /**
     * Usable before initWith: while deviceLabel is unset it returns the SerialNumberUnknown
     * message.
     */
    fun getDeviceLabelText(): String {
        return if (::deviceLabel.isInitialized) {
            this.deviceLabel.label
        } else {
            CamerasErrorMessage.SerialNumberUnknown.message
        }
    }

    /**
     * Calls the backend only when the ticket is set and the reason is in the true group below.
     * Null and the listed rejection and device reasons give false, so nothing is sent for them.
     */
    private fun finishStreaming(reason: FinishSipStreamingReason?) {
        val sipStreamingSessionInitialized = this::sipStreamingTicket.isInitialized

        // Only these reasons make the app close the session on the backend
        val scenarioRequiringStreamingFinished = when (reason) {
            is FinishSipStreamingReason.Timeout,
            is FinishSipStreamingReason.SipStreamingSessionFinished,
            is FinishSipStreamingReason.UnexpectedErrorStatus,
            is FinishSipStreamingReason.Unknown,
            is FinishSipStreamingReason.UserCancelStatus -> true

            is FinishSipStreamingReason.VSSError,
            is FinishSipStreamingReason.VideoSipStreamingRequestRejected,
            is FinishSipStreamingReason.ConnectionFinishedForcedByMorePriorityAgent,
            is FinishSipStreamingReason.Other,
            is FinishSipStreamingReason.DeviceCouldNotStartSipStreamingSession,
            is FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromArlo,
            is FinishSipStreamingReason.InstallationTimeout,
            is FinishSipStreamingReason.SessionMarkedAsFinished,
            is FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromCU,
            null -> false
        }

        if (sipStreamingSessionInitialized && scenarioRequiringStreamingFinished) {
            val sdSessionId = sipStreamingTicket.sdSessionId
            val endTime = Calendar.getInstance().time
            // Whole seconds since streamStartTime, truncated: 95,400 ms gives 95.
            val differenceInMillisToSeconds =
                TimeUnit.MILLISECONDS.toSeconds(endTime.time - streamStartTime.time).toInt()
            val superCameraFinishSipStreamingReason =
                reason ?: FinishSipStreamingReason.UnexpectedErrorStatus

            // Subscribed on the provider's scheduler with empty handlers, so neither completion
            // nor an error changes anything here.
            finishSipStreamUseCase(
                sessionId = sdSessionId,
                participantTime = differenceInMillisToSeconds,
                reason = superCameraFinishSipStreamingReason
            ).rxSubscribe(
                schedulersProvider.getScheduler(),
                onComplete = {},
                onError = {}
            )
        }
    }

    /**
     * Logs only while the stream has never been live. UserCancelStatus logs a cancel event, and
     * anything else, including null, logs a server error. The code comes from the reason text,
     * from id for Other, or from the UnexpectedErrorStatus reason for null.
     */
    private fun logStreamFinished(reason: FinishSipStreamingReason?) {
        if (!wasStreamLive) {
            val description = when (reason) {
                is FinishSipStreamingReason.UserCancelStatus -> reason.reason
                is FinishSipStreamingReason.Other -> reason.id
                null -> FinishSipStreamingReason.UnexpectedErrorStatus.reason
                else -> reason.reason
            }

            StatisticsHelper.logEvent(
                event = when (reason) {
                    FinishSipStreamingReason.UserCancelStatus -> ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CANCEL
                    else -> ElkCamerasStreamingEventModel.CAMERAS_STREAMING_SERVER_ERROR
                },
                functionality = "Code:${description}",
                attributes = CustomElkEventConstants.getAttributes(
                    brandType = CustomElkEventConstants.CameraBrand.ARLO_TYPE,
                    cameraModel = cameraInfoState.value.model
                ),
                numInst = sessionManager.numInst,
                logMessage = getDeviceLabelText()
            )
        }
    }
}
