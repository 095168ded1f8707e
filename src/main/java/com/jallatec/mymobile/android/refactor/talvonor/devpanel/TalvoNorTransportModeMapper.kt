/*
 * Maps each SDK TransportMode to a fixed integer code from 0 to 8, with UNKNOWN as 0.
 * TalvoNorUtils stores these codes as the transportMode of its transport entities.
 */
package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import com.dortelor.sdk.ondevice.api.event.TransportMode
import com.jallatec.mymobile.android.domain.mappers.Mapper

import javax.inject.Inject

class TalvoNorTransportModeMapper @Inject constructor() : Mapper<TransportMode, Int> {
    override fun map(from: TransportMode): Int =
        when (from) {
            TransportMode.UNKNOWN -> 0
            TransportMode.WALKING -> 1
            TransportMode.RUNNING -> 2
            TransportMode.BICYCLE -> 3
            TransportMode.TRAM -> 4
            TransportMode.TRAIN -> 5
            TransportMode.CAR -> 6
            TransportMode.BUS -> 7
            TransportMode.MOTORCYCLE -> 8
        }
}
