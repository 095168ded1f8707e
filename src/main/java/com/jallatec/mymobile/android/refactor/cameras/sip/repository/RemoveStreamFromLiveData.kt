package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * Removes the [deviceLabel] stream from the list of streams and emits the new state.
 */
internal fun SipStreamingRepositoryImpl.removeStreamFromLiveData(deviceLabel: DeviceLabel) {
    streamsData.remove(deviceLabel)
    // Reassigns the same collection so observers are notified of the removal.
    streamsLiveData.value = streamsData
}
