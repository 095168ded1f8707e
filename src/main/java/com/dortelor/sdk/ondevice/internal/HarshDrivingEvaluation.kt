package com.dortelor.sdk.ondevice.internal

import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType

/**
 * The on-device harsh driving model's result for one window of a transport: what it found for a
 * car and for a motorcycle (null when it has no result for that vehicle kind).
 */
data class HarshDrivingEvaluation(
    val start: Long,
    val end: Long,
    val carEvaluation: HarshDrivingEntryType?,
    val motorcycleEvaluation: HarshDrivingEntryType?,
    val magnitude: Double?
)
