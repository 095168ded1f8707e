/*
 * Tracks which devices are still starting a stream and combines that set with the repository's
 * per-device stream info to produce UI states. startStream marks the label as pending, runs the
 * repository start, then clears the label, posting the set after each change. observeUIStreamState
 * re-subscribes to the repository each time the set is posted.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RequestStreamUseCase @Inject constructor(
    private val repository: SipStreamingRepository
) {
    /**
     * Labels whose startStream call has not yet returned.
     */
    private val activeDevices = mutableSetOf<DeviceLabel>()
    /**
     * Holds the same set instance, so calling postValue is what tells observers the set has
     * changed.
     */
    private val activeDevicesLiveData = MutableLiveData(activeDevices)

    fun observeUIStreamState(deviceLabel: DeviceLabel): Flow<UICameraStreamState> =
        activeDevicesLiveData.switchMap { pendingDevices ->
            // A label still starting reads RequestingStream; otherwise the repository's info
            // decides between Active and Idle.
            repository.observeCameraStream(deviceLabel).map { info ->
                if (pendingDevices.contains(deviceLabel)) UICameraStreamState.RequestingStream
                else info?.let { UICameraStreamState.Active(it) } ?: UICameraStreamState.Idle
            }
        }
            .asFlow()

    suspend fun startStream(
        deviceLabel: DeviceLabel,
        sipStreamingTicket: SipStreamingTicket
    ) {
        activeDevices.add(deviceLabel)
        activeDevicesLiveData.postValue(activeDevices)
        // Suspends until the repository start finishes, so the label is cleared only after that.
        repository.startStreaming(deviceLabel, sipStreamingTicket)
        activeDevices.remove(deviceLabel)
        activeDevicesLiveData.postValue(activeDevices)
    }
}
