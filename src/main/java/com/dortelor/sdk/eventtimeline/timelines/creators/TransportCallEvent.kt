package com.dortelor.sdk.eventtimeline.timelines.creators

/**
 * Data class representing a call that took place during a transport.
 *
 * @property start call start timestamp, bounded by the transport
 * @property end call end timestamp, bounded by the transport
 * @property minSpeedMps lowest waypoint speed recorded during the call
 * @property maxSpeedMps highest waypoint speed recorded during the call
 */
data class TransportCallEvent(
    val start: Long,
    val end: Long,
    val minSpeedMps: Float?,
    val maxSpeedMps: Float?
)
