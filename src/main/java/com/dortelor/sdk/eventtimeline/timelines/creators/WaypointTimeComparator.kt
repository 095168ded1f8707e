/*
 * Supplies the ordering that picks each call event's lowest and highest waypoint speed.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import kotlin.comparisons.compareValues

/**
 * Orders waypoints by their speed.
 */
internal class WaypointTimeComparator : Comparator<TransportWaypoint> {
    /**
     * compareValues puts null speeds before any non-null speed.
     */
    override fun compare(tw1: TransportWaypoint, tw2: TransportWaypoint) =
        compareValues(tw1.speed, tw2.speed)
}
