/*
 * Converts a trip's CallWhileMovingData into its protobuf event and checks times, speeds and
 * waypoints, including how null fields and the unlimited speed limit come out.
 */
package com.dortelor.sdk.ondevice.datasyncing.util

import com.dortelor.sdk.TimelineUtil
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.ondevice.internal.CallWhileMovingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DatasyncProtoConverterTest {

    /**
     * A fixed GMT+02:00 zone makes the start's timezoneOffsetMinutes 120 on any host.
     */
    private val timelineUtil = TimelineUtil(TimeZone.getTimeZone("GMT+02:00"))

    @Test
    fun callWhileMovingOfATripBecomesItsProtobufMessageWithWaypointsAndSpeeds() {
        val waypoints = listOf(
            TransportWaypoint(1_000L, 52.5, 13.4, 5f, 12f, TransportWaypoint.UNLIMITED_SPEED),
            TransportWaypoint(2_000L, 52.6, 13.5, null, null, 13.9f)
        )
        // The first waypoint has accuracy 5 and speed 12 with no speed limit; the second has
        // neither, only a 13.9 limit, so the asserts cover both the set and the unset fields.
        val event = CallWhileMovingData(1_000L, 2_000L, 12f, 8f, waypoints).toCallWhileMovingEvent(timelineUtil, false)

        assertEquals(1_000L, event.start.timestampUtcMilliseconds)
        assertEquals(120, event.start.timezoneOffsetMinutes)
        assertEquals(12f, event.maxSpeedMps2, 0f)
        assertEquals(8f, event.minSpeedMps2, 0f)
        assertEquals(2, event.waypointsCount)
        val first = event.getWaypoints(0)
        assertEquals(52.5, first.location.latitude, 0.0)
        assertEquals(5, first.location.horizontalAccuracyMeters)
        assertTrue(first.speedLimit.isUnlimited)
        val second = event.getWaypoints(1)
        assertFalse(second.location.hasHorizontalAccuracyMeters())
        assertFalse(second.hasSpeed())
        assertEquals(13.9f, second.speedLimit.speedLimitMps, 0f)

        // Passing true leaves the event with no waypoints, and null top speeds leave maxSpeedMps2
        // unset instead of zero.
        val withoutLocations = CallWhileMovingData(1_000L, 2_000L, null, null, waypoints).toCallWhileMovingEvent(timelineUtil, true)
        assertEquals(0, withoutLocations.waypointsCount)
        assertFalse(withoutLocations.hasMaxSpeedMps2())
    }
}
