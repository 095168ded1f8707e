/*
 * Builds call-while-moving records for one transport by taking its start and end times and the
 * waypoints of its first stored timeline entry, letting the transport event creator split that
 * span into events, and attaching to each event only the waypoints that fall within its own start
 * and end.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.TransportEventUtil
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportEventCreator
import com.dortelor.sdk.eventtimeline.timelines.providers.waypoint.BoundaryWaypointsProvider
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TimelineTable
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.ondevice.internal.CallWhileMovingData

@InjectUsing(componentName = "CallWhileMovingEventsProvider")
internal class CallWhileMovingEventsProvider(
    val logger: Logger2,
    val timelineStore: TimelineStore,
    val transportEventUtil: TransportEventUtil,
    val transportCallEventProvider: TransportEventCreator,
    val waypointsProvider: BoundaryWaypointsProvider
) {
    fun getCallWhileMovingEvents(transportId: String): List<CallWhileMovingData> {
        logger.log("Retrieving call while moving events for transport with ID: %s", transportId)
        val transportTimes = transportEventUtil.getTransportStartAndEndTime(transportId)
        // Only the first timeline entry for this transport ID is read; if there is no entry, or it
        // has no waypoints, an empty list is passed on and event building still goes ahead.
        val waypoints =
            timelineStore.getEntries(TimelineTable.getInstance(), transportId).firstOrNull()?.waypoints ?: emptyList()

        // Events can only be built for a transport with a known end time.
        if (transportTimes != null) {
            val transportStartTime: Long = transportTimes.first
            val transportEndTime = transportTimes.second
            if (transportEndTime != null) {
                return transportCallEventProvider.buildTransportEvents(
                    transportStartTime, transportEndTime, waypoints
                ).map {
                    CallWhileMovingData(
                        it.start,
                        it.end,
                        it.maxSpeedMps,
                        it.minSpeedMps,
                        waypointsProvider.getWaypointsInRange(it.start, it.end, waypoints)
                    )
                }
            }
        }
        // This is reached when no times were found or the end time is null, and callers cannot
        // tell either case apart from a transport that produced no events.
        return emptyList()
    }
}
