/*
 * Returns the waypoints around a start time and adds an interpolated waypoint at that time when
 * its two neighbours are close enough.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal class EdgeWaypointsProvider constructor(
    private val adjacentWaypointsProvider: AdjacentWaypointsProvider,
    private val waypointInterpolator: WaypointInterpolator
) : WaypointsProvider {
    override fun getWaypointsInRange(
        startTime: Long,
        endTime: Long,
        waypointsDataset: List<TransportWaypoint>
    ): List<TransportWaypoint> {
        val sortedWaypoints = waypointsDataset.sortedBy { it.time }
        val adjacentWaypoints = adjacentWaypointsProvider
            .findAdjacentWaypoints(sortedWaypoints, startTime)
            ?: return emptyList()

        // An exact match at startTime is returned with whichever neighbours exist, and no
        // interpolation happens.
        if (adjacentWaypoints.equal != null) {
            return adjacentWaypoints.asList.filterNotNull()
        }

        // A start time before the first waypoint or after the last one has only one neighbour, so
        // it yields nothing.
        val left = adjacentWaypoints.prev ?: return emptyList()
        val right = adjacentWaypoints.next ?: return emptyList()

        // Interpolates only between edges that are close enough to each other.
        val interpolatedWaypoint = when {
            // Neighbours that are 400 or more apart by distanceTo are returned as a pair, with no
            // waypoint between them.
            right.distanceTo(left) < 400f ->
                waypointInterpolator.interpolate(startTime, left to right)
            else -> null
        }

        return listOfNotNull(left, interpolatedWaypoint, right)
    }
}
