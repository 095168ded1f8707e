/*
 * Starts a device's SIP stream through SipStreamRepo while tracking which devices are mid-request,
 * and turns that pending set into a per-device LiveData of UI stream state. requestStream adds the
 * device, posts the set, starts streaming, removes the device and posts again;
 * observeUIStreamState rebuilds its result on every post. With SipPlayerScope, callers in that
 * scope share one set.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

import androidx.room.support.g_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class RequestStreamUseCase @Inject constructor(
    internal val sipStreamRepo: SipStreamRepo,
) {
    // Devices whose stream request is still being started
    private val pendingDevices = mutableSetOf<DeviceLabel>()
    /**
     * The LiveData holds the set object itself, and each post passes that same object.
     */
    private val pendingDevicesLiveData = MutableLiveData(pendingDevices)

    fun requestStream(
        deviceLabel: DeviceLabel,
        streamingTicket: SipStreamingTicket,
        hasMicPermission: Boolean,
    ): Boolean {
        pendingDevices.add(deviceLabel)
        pendingDevicesLiveData.postValue(pendingDevices)
        // Receives the actual record-audio grant from StartStreamUseCase, not the user's
        // microphone preference.
        sipStreamRepo.startStreaming(deviceLabel, streamingTicket, hasMicPermission)
        pendingDevices.remove(deviceLabel)
        pendingDevicesLiveData.postValue(pendingDevices)

        return true
    }

    fun observeCameraStream(deviceLabel: DeviceLabel): LiveData<CameraVideoStreamInfo?> {
        return sipStreamRepo.observeCameraStream(deviceLabel)
    }

    fun observeUIStreamState(
        deviceLabel: DeviceLabel
    ): LiveData<UICameraStreamState> = pendingDevicesLiveData.switchMap {
        // Pending wins over stream info (g_2's kinds 16 and 17): Connecting is shown even if
        // stream info already exists for the device.
        @Suppress("UNCHECKED_CAST")
        g_2(16, this, deviceLabel).invoke(it) as LiveData<UICameraStreamState>
    }
}
