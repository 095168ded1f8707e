/*
 * Finds, for a pivot time, the latest earlier waypoint, the one at that exact time and the
 * earliest later waypoint.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal class AdjacentWaypointsProvider {
    fun findAdjacentWaypoints(
        waypoints: List<TransportWaypoint>,
        pivotTimestamp: Long
    ): AdjacentWaypoints? {
        if (waypoints.isEmpty()) return null

        // Sorting first lets findLast and find pick the nearest neighbours. If two waypoints share
        // the pivot time, equal is null.
        val sortedWaypoints = waypoints.sortedBy { it.time }
        return AdjacentWaypoints(
            prev = sortedWaypoints.findLast { it.time < pivotTimestamp },
            equal = sortedWaypoints.singleOrNull { it.time == pivotTimestamp },
            next = sortedWaypoints.find { it.time > pivotTimestamp }
        )
    }
}
