/*
 * Runs SIP video streams for several cameras, one session per device label, and publishes each
 * camera's stream state. startStreaming creates a session from the holder's streaming component
 * and launches a job that polls the session information through the GraphQL data source while it
 * collects the session's call states. Each call state becomes a CameraVideoStreamInfo stored in
 * streamsData, which changes only through updateStreamState and removeStreamState on the main
 * dispatcher and is posted through streamsLiveData. Finish reasons go to sipStreamError, and the
 * expiration timer is told when a stream is connecting, live or all stopped; when its timeout
 * state turns true, every active stream is stopped.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.DefaultPjLogWriter
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSnapshotTimeoutTimer
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStreamExpirationTimer
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder
import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.cysatro.sipstreaming.SipStreamSession
import com.jallatec.cysatro.sipstreaming.StartStreamArgs
import com.jallatec.cysatro.sipstreaming.StopReason

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await

/**
 * One instance per application scope, so activeSessions, streamsData and both timers are shared by
 * every caller.
 */
@PerApplication
class SipStreamingRepositoryImpl @Inject constructor(
    private val sipStreamingHolder: SipStreamingHolder,
    private val permissionsProvider: PermissionsProvider,
    private val  graphQLDataSource: GraphQLDataSource,
    internal val  schedulersProvider: SchedulersProvider,
    private val sipStartStreamingErrorMapper: SipStartStreamingErrorMapper,
    internal val sipSessionInformationErrorMapper: SipSessionInformationErrorMapper,
    appConfigManager: AppConfigManager,
    @IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @ApplicationScope internal val applicationScope: CoroutineScope
) : SipStreamingRepository {

    // Coroutine that launches streaming flow
    // TODO: Individual job by camera
    private var streamingJob: Job? = null
    /**
     * The config value is in seconds, so 5 becomes 5000 ms, which is the wait between session
     * information polls.
     */
    internal val timePollingMillis = TimeUnit.SECONDS.toMillis(
        appConfigManager.getTimePollingStreamingScOrElse()
    )

    // Stream data observed for each camera
    internal val streamsData: LinkedHashMap<DeviceLabel, CameraVideoStreamInfo> = linkedMapOf()

    /**
     * Holds the same map instance that streamsData refers to, so each post hands observers the
     * mutated map rather than a snapshot.
     */
    internal val streamsLiveData = MutableLiveData(streamsData)

    internal val expirationTimer = SipStreamExpirationTimer()
    private val snapshotTimeoutTimer = SipSnapshotTimeoutTimer()

    // SharedFlow to notify streaming errors
    override val sipStreamError = MutableSharedFlow<FinishSipStreamingReason>()

    /**
     * A device label stays here only while its session should be polled; stopAllStreams and
     * processStoppingState remove entries, which ends the polling loop.
     */
    override val activeSessions: MutableMap<DeviceLabel, SipStreamSession> = linkedMapOf()

    init {
        // The observer is registered for the life of the repository; the callback is not
        // suspending, so stopping runs in a new coroutine on the IO dispatcher.
        expirationTimer.timeoutState.observeForever { isManualTimeout ->
            if (isManualTimeout) {
                CoroutineScope(ioDispatcher).launch {
                    stopAllStreams()
                }
            }
        }
    }

    /**
     * Emits the streaming finish [reason], unless it is unknown
     */
    internal suspend fun emitFinishReason(
        reason: FinishSipStreamingReason
    ) {
        // Mapper results without a known reason are dropped so collectors only see meaningful
        // finishes.
        if (reason == FinishSipStreamingReason.Unknown) return

        // With the default shared flow settings, emit waits until every current subscriber has
        // taken the value and returns at once when there are none.
        this.sipStreamError.emit(reason)
    }

    /**
     * Starts streaming for [deviceLabel] and [streamingTicket]
     */
    override suspend fun startStreaming(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket
    ) = withContext(ioDispatcher) {
        // An existing session that is not started yet or is already stopped makes this call a
        // cancel: it emits UserCancelStatus and starts nothing; a running session is stopped
        // instead and then replaced below.
        val isCancelled = withContext(ioDispatcher) {
            var numInstances = 0
            activeSessions[deviceLabel]?.let { currentStreamSession ->
                if (!currentStreamSession.isStarted() || currentStreamSession.isStopped()) {
                    numInstances++
                } else {
                    currentStreamSession.stop(StopReason.ABORTED_BY_CLIENT)
                    numInstances = 0
                }
            }
            if (numInstances > 0) {
                emitFinishReason(FinishSipStreamingReason.UserCancelStatus)
                return@withContext true
            }
            false
        }
        // Returning here leaves the existing session entry and its state untouched.
        if (isCancelled) return@withContext

        val args = StartStreamArgs(
            pinCode = streamingTicket.streamId,
            password = streamingTicket.streamPassword,
            cameraId = streamingTicket.sdSessionId,
            serverIp = streamingTicket.streamServerUrl,
            localRtpPortIp = streamingTicket.streamServerPort,
            autoAnswerVideo = false,
            hasAudioRecordPermissions = permissionsProvider.isRecordAudioGranted
        )

        val writerFactory = DefaultPjLogWriter.Factory()
        val sipMultipleStreamingComponent =
            sipStreamingHolder.getOrCreateStreamingComponent(writerFactory)

        val currentStreamSession = sipMultipleStreamingComponent.createSipStreamSession()
        // Registered before the job launches so the polling loop condition holds from its first
        // check and the Stopping check below can compare against this exact instance.
        activeSessions[deviceLabel] = currentStreamSession

        // The timer is told a stream is connecting; it hears of going live only once a Resumed
        // state arrives.
        expirationTimer.onStreamConnecting()
        // Only the most recently launched job is kept in streamingJob, which is the one
        // stopAllStreams cancels.
        streamingJob = applicationScope.launch(
            context = ioDispatcher
        ) {
            // Polling runs as a child of the streaming job, so cancelling that job also stops the
            // polling.
            launch {
                observeSipStreamingSession(streamingTicket.sdSessionId, deviceLabel)
                    .onEach { response ->
                        emitFinishReason(sipSessionInformationErrorMapper.map(response))
                    }
                    .catch {
                        // After an error the catch ends this polling flow, so no further session
                        // information is requested for this stream.
                        emitFinishReason(FinishSipStreamingReason.UnexpectedErrorStatus)
                    }
                    .collect()
            }
            // A Stopping state from a session that was replaced in activeSessions only cancels
            // this job, so the newer session's entry and state stay in place.
            currentStreamSession.startFlow(args)
                .onEach { sipCallState ->
                    if (sipCallState is SipCallState.Stopping &&
                        activeSessions[deviceLabel] !== currentStreamSession
                    ) {
                        cancel()
                        return@onEach
                    }
                    manageStreamingInformation(
                        mapToCameraVideoStreamInfo(sipCallState, deviceLabel, streamingTicket),
                        deviceLabel
                    )
                }
                .collect()
        }
    }

    /**
     * Polls the SIP session information of [sessionId] while [deviceLabel] keeps an active session
     */
    internal fun observeSipStreamingSession(sessionId: String, deviceLabel: DeviceLabel) = flow {
        // The condition is checked again after each delay, so polling stops within one interval of
        // the device's session being removed.
        while (activeSessions.containsKey(deviceLabel)) {
            // Each poll waits for the data source result before emitting and then sleeping.
            emit(getStreamingSipInformation(sessionId).await())
            delay(timePollingMillis)
        }
    }

    internal fun getStreamingSipInformation(sessionId: String) =
        graphQLDataSource.getSipSessionInformation(sessionId)

    /**
     * Builds the stream info of [deviceLabel], keeping its current audio settings
     */
    internal fun mapToCameraVideoStreamInfo(
        sipCallState: SipCallState,
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket
    ) = CameraVideoStreamInfo(
        deviceLabel,
        sipCallState,
        streamingTicket.soundEnabled,
        streamsData[deviceLabel]?.muted ?: true,
        streamingTicket.eventId,
        streamsData[deviceLabel]?.sendAudioToCamera ?: false
    )

    /**
     * Cancels the tracked job first so its call state handling does not race with the removals
     * below.
     */
    override suspend fun stopAllStreams() {
        streamingJob?.let {
            if (it.isActive) it.cancel()
        }
        // Iterates over a copy because entries are removed inside the loop, and re-reads each
        // session in case it was removed meanwhile.
        activeSessions.toMap().forEach { entry ->
            val session = activeSessions[entry.key] ?: return@forEach
            // Observers see Stopping before the entry disappears from streamsData.
            streamsData[entry.key]?.let { cameraVideoStreamInfo ->
                updateStreamState(
                    entry.key,
                    cameraVideoStreamInfo.copy(sipCallState = SipCallState.Stopping)
                )
            }
            // When a single session is left, this is the last one, so the expiration timer is told
            // all streams stopped.
            if (activeSessions.size == 1) {
                expirationTimer.onAllStreamsStopped()
            }
            session.stop(StopReason.ABORTED_BY_CLIENT)
            activeSessions.remove(entry.key)
            removeStreamState(entry.key)
            // One UserCancelStatus is emitted per stopped session.
            emitFinishReason(FinishSipStreamingReason.UserCancelStatus)
        }
    }

    /**
     * distinctUntilChanged compares only this camera's entry, so updates to other cameras do not
     * emit again here.
     */
    override fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?> {
        return streamsLiveData.map {
            it[deviceLabel]
        }.distinctUntilChanged()
    }

    override fun observeSnapshotInProgress(): StateFlow<Boolean> =
        snapshotTimeoutTimer.snapshotInProgress

    override fun observeStreamTimeoutWarningActive(): LiveData<Boolean> =
        expirationTimer.warningState

    override suspend fun onSnapshotResponseReceived() {
        withContext(ioDispatcher) {
            snapshotTimeoutTimer.onStopTimeoutTimer()
        }
    }

    override suspend fun onSnapshotTaken() {
        withContext(ioDispatcher) {
            snapshotTimeoutTimer.startTimeoutTimer()
        }
    }

    /**
     * Mutes or unmutes the streaming audio of [deviceLabel]
     */
    override suspend fun setMuteAudio(deviceLabel: DeviceLabel, mute: Boolean): Boolean = withContext(
        ioDispatcher
    ) {
        // Returns false with no session, when the session rejects the mute, or when the camera has
        // no stored info; the state changes only after the session accepts.
        val session = activeSessions[deviceLabel] ?: return@withContext false
        return@withContext if (session.setAudioMute(mute)) {
            val cameraVideoStreamInfo = streamsData[deviceLabel] ?: return@withContext false
            async {
                updateStreamState(
                    deviceLabel,
                    cameraVideoStreamInfo.copy(
                        muted = mute
                    )
                )
            }.await()
            true
        } else false
    }

    override suspend fun setSendAudioToCamera(
        deviceLabel: DeviceLabel,
        mute: Boolean,
        sendAudioToCamera: Boolean
    ): Boolean = withContext(
        ioDispatcher
    ) {
        // Without record audio permission the result is false; with it, a rejected mute returns
        // the requested mute value and a rejected send returns the requested sendAudioToCamera
        // value.
        if (permissionsProvider.isRecordAudioGranted) {
            val session = activeSessions[deviceLabel] ?: return@withContext false
            if (session.setAudioMute(mute).not()) return@withContext mute
            // This check runs after the session's mute was already changed, so a missing info
            // entry leaves that change applied with no state update.
            val cameraVideoStreamInfo = streamsData[deviceLabel] ?: return@withContext false
            if (session.sendAudioToCamera(sendAudioToCamera)
                    .not()
            ) return@withContext sendAudioToCamera

            async {
                updateStreamState(
                    deviceLabel,
                    cameraVideoStreamInfo.copy(
                        muted = mute,
                        sendAudioToCamera = sendAudioToCamera
                    )
                )
            }.await()
            true
        } else permissionsProvider.isRecordAudioGranted
    }

    internal suspend fun updateStreamState(
        deviceLabel: DeviceLabel,
        cameraVideoStreamInfo: CameraVideoStreamInfo
    ) = withContext(mainDispatcher) {
        // Writes run on the main dispatcher, so the map is only changed from one thread.
        streamsData[deviceLabel] = cameraVideoStreamInfo
        streamsLiveData.postValue(streamsData)
    }

    internal suspend fun removeStreamState(deviceLabel: DeviceLabel) = withContext(mainDispatcher) {
        streamsData.remove(deviceLabel)
        streamsLiveData.postValue(streamsData)
    }

    /**
     * Process the SIP stream state of [cameraVideoStreamInfo]
     */
    private suspend fun manageStreamingInformation(
        cameraVideoStreamInfo: CameraVideoStreamInfo,
        deviceLabel: DeviceLabel
    ) = when (val sipCallState = cameraVideoStreamInfo.sipCallState) {
        is SipCallState.Live.Resumed -> processResumedState(deviceLabel, cameraVideoStreamInfo)
        is SipCallState.Stopping -> processStoppingState(deviceLabel, sipCallState)
        else -> updateStreamState(deviceLabel, cameraVideoStreamInfo)
    }

    /**
     * Removing the session ends its polling loop; if it was already removed, for example by
     * stopAllStreams, the reason falls back to UNSPECIFIED.
     */
    private suspend fun processStoppingState(
        deviceLabel: DeviceLabel,
        sipCallState: SipCallState.Stopping
    ) {
        // Avoid to still trying to refresh this stream
        val stopReason = activeSessions.remove(deviceLabel)?.stopReason ?: StopReason.UNSPECIFIED
        removeStreamState(deviceLabel)
        // notify the finish reason
        emitFinishReason(sipStartStreamingErrorMapper.map(stopReason))
        // Cancelling the current context ends the collection of this session's call states.
        currentCoroutineContext().cancel()
    }

    private suspend fun processResumedState(
        deviceLabel: DeviceLabel,
        cameraVideoStreamInfo: CameraVideoStreamInfo
    ) {
        // Called for every Resumed state, not only for the first one.
        expirationTimer.onStartStream()
        updateStreamState(deviceLabel, cameraVideoStreamInfo)
    }

    /**
     * Renewing resets the expiration timer for all streams at once, not for one camera.
     */
    override suspend fun extendStreams() {
        withContext(ioDispatcher) {
            expirationTimer.onRenewStreams()
        }
    }
}
