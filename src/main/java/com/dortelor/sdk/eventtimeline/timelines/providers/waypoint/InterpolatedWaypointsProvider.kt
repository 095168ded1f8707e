/*
 * Selects the waypoints whose time lies in a closed range. Where a range end falls strictly
 * between two close waypoints, it adds a waypoint interpolated at that end on each side of the
 * selection.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal open class InterpolatedWaypointsProvider constructor(
    private val adjacentWaypointsProvider: AdjacentWaypointsProvider,
    private val waypointInterpolator: WaypointInterpolator
) : WaypointsProvider {
    override fun getWaypointsInRange(
        startTime: Long,
        endTime: Long,
        waypointsDataset: List<TransportWaypoint>
    ): List<TransportWaypoint> {
        // The list is sorted before filtering so the result stays in time order; both ends of the
        // range are inclusive.
        val selectedWaypoints = waypointsDataset
            .sortedBy { it.time }
            .filter { it.time in startTime..endTime }
            .toMutableList()

        // The start boundary goes first and the end boundary last. Each is skipped on an exact
        // match, a missing neighbour, or neighbours 400 or more apart.
        findBoundaryWaypoint(waypointsDataset, startTime)
            ?.let { selectedWaypoints.add(0, it) }
        findBoundaryWaypoint(waypointsDataset, endTime)
            ?.let { selectedWaypoints.add(it) }

        return selectedWaypoints
    }

    // Interpolates only between surrounding waypoints that are close enough to each other.
    private fun findBoundaryWaypoint(waypoints: List<TransportWaypoint>, pivotTimestamp: Long) =
        adjacentWaypointsProvider.findAdjacentWaypoints(waypoints, pivotTimestamp)
            ?.takeIf { it.equal == null }
            ?.run { prev to next }
            ?.takeIf { it.first != null && it.second != null }
            ?.takeIf { it.first!!.distanceTo(it.second!!) < 400f }
            ?.let { waypointInterpolator.interpolate(pivotTimestamp, it.first!! to it.second!!) }
}
