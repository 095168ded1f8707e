/*
 * Selects the waypoints inside a time range and extends them with one boundary waypoint 2 s before
 * the first and 2 s after the last. When no waypoint sits exactly at a boundary time, it
 * interpolates one.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal class WindowedWaypointsProvider(
    private val waypointInterpolator: WaypointInterpolator
) : WaypointsProvider {
    override fun getWaypointsInRange(
        startTime: Long,
        endTime: Long,
        waypointsDataset: List<TransportWaypoint>
    ): List<TransportWaypoint> {
        val sortedWaypoints = waypointsDataset.sortedBy { it.time }
        val selectedWaypoints = sortedWaypoints.filter { it.time in startTime..endTime }
        // With fewer than two waypoints inside the range, no boundaries are added.
        if (selectedWaypoints.size < 2) return selectedWaypoints

        val startWaypoint = selectedWaypoints.first()
        // For example, a first selected waypoint at 10000 gives a startWindow of 8000. A waypoint
        // at 7000 is then interpolated with the one at 10000 for time 8000, and if no waypoint
        // lies at or before 8000 the start boundary is left out.
        val startWindow = startWaypoint.time - windowMillis
        val startBoundaryWaypoint = sortedWaypoints
            .lastOrNull { it.time <= startWindow }
            ?.let {
                when {
                    it.time == startWindow -> it
                    else -> waypointInterpolator.interpolate(
                        startWindow,
                        it to startWaypoint
                    )
                }
            }

        val endWaypoint = selectedWaypoints.last()
        // Mirrors the start side: the first waypoint at or after endWindow is used as it is, or
        // interpolated toward that time.
        val endWindow = endWaypoint.time + windowMillis
        val endBoundaryWaypoint = sortedWaypoints
            .firstOrNull { it.time >= endWindow }
            ?.let {
                when {
                    it.time == endWindow -> it
                    else -> waypointInterpolator.interpolate(
                        endWindow,
                        endWaypoint to it
                    )
                }
            }

        return listOfNotNull(startBoundaryWaypoint, *selectedWaypoints.toTypedArray(), endBoundaryWaypoint)
    }
}
