/*
 * Loads a transport's stored waypoints and end time and passes them to SpeedingEventsExtractor,
 * then logs how many speeding events came back.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.TransportEventUtil
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TimelineTable
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.ondevice.internal.SpeedingData

@InjectUsing(componentName = "SpeedingEventsProvider")
internal class SpeedingEventsProvider(
    private val logger: Logger2,
    private val timelineStore: TimelineStore,
    private val transportEventUtil: TransportEventUtil,
    private val speedingEventsExtractor: SpeedingEventsExtractor
) {
    fun getSpeedingEvents(transportId: String): List<SpeedingData> {
        // A transport with no recorded times, or with no end time in the pair's second value,
        // yields no events.
        val transportTimes = transportEventUtil.getTransportTimes(transportId) ?: return emptyList()
        val tripEndTime = transportTimes.second ?: return emptyList()

        val transportEntries = timelineStore
            .getEntries(TimelineTable.transportInstance(), transportId)

        // Only the first entry stored for the transport is read, and an empty table yields no
        // events.
        val transportMetadata = transportEntries
            .firstOrNull() as TimelineEntry2?
            ?: return emptyList()

        // The trip end time caps the length of single-waypoint events.
        val speedingEvents = speedingEventsExtractor
            .extractSpeedingEvents(transportMetadata.waypoints, tripEndTime)

        logger.log("Retrieved %d speeding events for transport with ID: %s", speedingEvents.size, transportId)
        return speedingEvents
    }
}
