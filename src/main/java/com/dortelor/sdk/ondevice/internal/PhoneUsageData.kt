package com.dortelor.sdk.ondevice.internal

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * The on-device phone usage model's result for one window: whether the phone was in use, and for
 * how long (milliseconds), with the transport's waypoints in that window once known.
 */
data class PhoneUsageData(
    val time: Long,
    val duration: Long,
    val isPhoneInUse: Boolean,
    val waypoints: List<TransportWaypoint> = emptyList()
) {
    val start: Long get() = time
    val end: Long get() = time + duration
}
