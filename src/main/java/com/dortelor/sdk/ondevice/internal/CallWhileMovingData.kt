package com.dortelor.sdk.ondevice.internal

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * A call made during a transport: its span, the highest and lowest speeds (m/s) in it, and its
 * waypoints.
 */
data class CallWhileMovingData(
    val start: Long,
    val end: Long,
    val maxSpeed: Float?,
    val minSpeed: Float?,
    val waypoints: List<TransportWaypoint>
)
