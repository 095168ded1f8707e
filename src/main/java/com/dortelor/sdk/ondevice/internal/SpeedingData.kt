package com.dortelor.sdk.ondevice.internal

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * One speeding event of a transport: a span of consecutive speeding waypoints.
 */
interface SpeedingEventEntry {
    val start: Long
    val end: Long
}

data class SpeedingData(
    override val start: Long,
    override val end: Long,
    val waypoints: List<TransportWaypoint>
) : SpeedingEventEntry
