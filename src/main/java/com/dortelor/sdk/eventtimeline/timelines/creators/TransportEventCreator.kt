package com.dortelor.sdk.eventtimeline.timelines.creators

import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable
import kotlin.math.max
import kotlin.math.min

/**
 * Creates a list of [TransportCallEvent]s using a list of [TransportWaypoint]s within a
 * time interval and the calls stored in the [TimelineStore].
 */
class TransportEventCreator(
    val timelineStore: TimelineStore
) {

    /**
     * Find and build the transport's call events using the list of [TransportWaypoint]
     * passed to the method. This is done by splitting the waypoints list by the time
     * boundaries of the calls stored in the call table, bounded by the transport's interval.
     *
     * @param transportStartTime Transport start time
     * @param transportEndTime Transport end time
     * @param waypoints List of transport waypoints
     * @return List of call events.
     */
    fun buildTransportEvents(
        transportStartTime: Long,
        transportEndTime: Long,
        waypoints: List<TransportWaypoint>
    ): List<TransportCallEvent> {
        // Calls overlapping the transport: the latest call started before it, plus those found
        // between start and end.
        val callTimes = mutableListOf<CallEntry>()
        timelineStore
            .findLatestCallBefore(CallTable.tableName(), transportStartTime)
            ?.let { entry ->
                entry.stopTime?.let {
                    // A call with a null stopTime, or one stopping at or before the transport
                    // start, is left out.
                    if (it > transportStartTime) {
                        callTimes.add(entry)
                    }
                }
            }
        callTimes.addAll(
            timelineStore.getCallsBetween(
                CallTable.tableName(), transportStartTime, transportEndTime, false
            )
        )

        // Each event's speeds are the lowest and highest non-null waypoint speeds in its range.
        // Both are null when no such waypoint falls inside.
        return callTimes.map {
            // Clamps to the transport: a call at 100..500 with a transport at 200..400 gives
            // 200..400. A null stopTime runs to the transport end.
            val callStart = max(it.startTime, transportStartTime)
            val callEnd = it.stopTime?.let { callStop ->
                min(callStop, transportEndTime)
            } ?: transportEndTime
            // Inclusive range, so a waypoint on a shared boundary counts for both calls. If
            // callEnd precedes callStart, the range is empty and both speeds are null.
            callStart..callEnd
        }.map { range: LongRange ->
            waypoints.filter { waypoint: TransportWaypoint ->
                waypoint.time in range && waypoint.speed != null
            }.sortedWith(WaypointTimeComparator()).let { sortedWaypoints: List<TransportWaypoint> ->
                TransportCallEvent(
                    range.first, range.last,
                    sortedWaypoints.firstOrNull()?.speed,
                    sortedWaypoints.lastOrNull()?.speed
                )
            }
        }
    }
}
