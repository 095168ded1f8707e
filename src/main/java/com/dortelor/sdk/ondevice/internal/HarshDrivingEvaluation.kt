package com.dortelor.sdk.ondevice.internal

import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * The on-device harsh driving model's result for one window of a transport: what it found for a
 * car and for a motorcycle (null when it has no result for that vehicle kind), with the model's
 * confidence in each (percent) and the transport's waypoints in the window once known.
 */
data class HarshDrivingEvaluation(
    val start: Long,
    val end: Long,
    val carEvaluation: HarshDrivingEntryType?,
    val motorcycleEvaluation: HarshDrivingEntryType?,
    val magnitude: Double?,
    val confidence: Byte? = null,
    val confidenceMotorcycle: Byte? = null,
    val waypoints: List<TransportWaypoint> = emptyList()
)
