/*
 * Records a device's latest stream info and republishes the whole map.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo

internal fun SipStreamingRepositoryImpl.putStreamState(
    deviceLabel: DeviceLabel,
    info: CameraVideoStreamInfo
) {
    streamsData.put(deviceLabel, info)
    // Assigned after the put so the published map already holds this entry.
    streamsLiveData.value = streamsData
}
