/*
 * Holds the waypoints just before, exactly at and just after a pivot time; any of them may be
 * null.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal data class AdjacentWaypoints(
    val prev: TransportWaypoint?,
    val equal: TransportWaypoint?,
    val next: TransportWaypoint?
) {
    val asList
        get() = listOf(prev, equal, next)
}
