package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * Makes a synthetic waypoint at a time between two real ones, moving linearly from the first to
 * the second. A value missing on either side stays missing; the speed limit is the nearer one's.
 */
internal open class WaypointInterpolator {

    open fun interpolate(timestamp: Long, bounds: Pair<TransportWaypoint, TransportWaypoint>): TransportWaypoint {
        val (left, right) = bounds
        val span = right.time - left.time
        val fraction = if (span == 0L) 0.0 else (timestamp - left.time).toDouble() / span
        fun between(a: Double, b: Double) = a + (b - a) * fraction
        fun between(a: Float?, b: Float?) = if (a != null && b != null) between(a.toDouble(), b.toDouble()).toFloat() else null
        val nearer = if (fraction < 0.5) left else right
        return TransportWaypoint(
            timestamp,
            between(left.latitude, right.latitude),
            between(left.longitude, right.longitude),
            between(left.accuracy, right.accuracy),
            between(left.speed, right.speed),
            nearer.speedLimit,
            true
        )
    }
}
