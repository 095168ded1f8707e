package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import androidx.lifecycle.LiveData

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.cysatro.sipstreaming.SipStreamSession

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Most operations are suspend functions, so callers must invoke them from a coroutine.
 */
interface SipStreamingRepository {

    /**
     * Starts streaming from the camera for the provided [DeviceLabel].
     * @param deviceLabel The label of the camera device to start streaming from.
     */

    suspend fun startStreaming(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket
    )

    /**
     * A Map holds at most one session per DeviceLabel.
     */
    val activeSessions: Map<DeviceLabel, SipStreamSession>
    fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?>

    /**
     * StateFlow always holds a value, so a new collector at once sees whether a snapshot is in
     * progress.
     */
    fun observeSnapshotInProgress(): StateFlow<Boolean>
    /**
     * LiveData gives new observers its latest value.
     */
    fun observeStreamTimeoutWarningActive(): LiveData<Boolean>

    val sipStreamError: Flow<FinishSipStreamingReason>
    suspend fun setSendAudioToCamera(deviceLabel: DeviceLabel, mute: Boolean, sendAudioToCamera: Boolean): Boolean
    suspend fun setMuteAudio(deviceLabel: DeviceLabel, mute: Boolean): Boolean

    /**
     * Stops the streaming for all active streaming devices.
     */
    suspend fun stopAllStreams()

    /**
     * Called when a snapshot has been taken.
     */
    suspend fun onSnapshotTaken()

    /**
     * Called when a response for a snapshot has been received.
     */
    suspend fun onSnapshotResponseReceived()

    /**
     * Calls to extend the streams.
     */
    suspend fun extendStreams()
}
