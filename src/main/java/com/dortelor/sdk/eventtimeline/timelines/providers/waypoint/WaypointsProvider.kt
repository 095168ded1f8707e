/*
 * Sets the common contract for picking waypoints between two times from a given dataset, which the
 * providers in this package implement.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

internal interface WaypointsProvider {
    fun getWaypointsInRange(
        startTime: Long,
        endTime: Long,
        waypointsDataset: List<TransportWaypoint>
    ): List<TransportWaypoint>
}
