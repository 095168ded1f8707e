/*
 * Wires CallWhileMovingEventsProvider to a real timeline store and checks that a call overlapping
 * a stored car transport comes back as one event for that transport's id. The boundary waypoint
 * provider is built from adjacent-waypoint lookup and interpolation. The expected event spans the
 * call's times, its waypoints start and end at those times, and its speeds come from within that
 * window. An unknown transport id gives an empty list.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers

import android.content.ContentValues
import com.dortelor.sdk.TransportEventUtil
import com.dortelor.sdk.eventtimeline.timelines.creators.CallType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportEventCreator
import com.dortelor.sdk.eventtimeline.timelines.providers.waypoint.AdjacentWaypointsProvider
import com.dortelor.sdk.eventtimeline.timelines.providers.waypoint.BoundaryWaypointsProvider
import com.dortelor.sdk.eventtimeline.timelines.providers.waypoint.WaypointInterpolator
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable
import com.dortelor.sdk.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallWhileMovingEventsProviderTest {

    private val store = TimelineStore(RuntimeEnvironment.getApplication(), Logger2())
    /**
     * The same store object is handed to the provider and to its helpers, so rows inserted in the
     * test are what all of them read.
     */
    private val provider = CallWhileMovingEventsProvider(
        Logger2(), store, TransportEventUtil(store), TransportEventCreator(store),
        BoundaryWaypointsProvider(AdjacentWaypointsProvider(), WaypointInterpolator())
    )

    @Test
    fun aCallDuringAStoredTransportBecomesAnEventWithItsSpeedsAndWaypoints() {
        // Eleven waypoints one second apart, drifting slightly east, each with a speed equal to
        // its index in m/s, so the one at 3000 has 3 and the one at 6000 has 6.
        val waypoints = (0..10).map { TransportWaypoint(it * 1_000L, 51.0, 4.0 + it / 1000.0, 5f, it.toFloat(), 30f) }
        TimelineStore.insertEntries(store, listOf(TimelineEntry2("t1", TransportChangeType.TRANSPORT_CAR, 0L, 10_000L, waypoints)),
            store.writableDatabase)
        // The call covers 3000 to 6000, fully inside the transport from 0 to 10000.
        store.writableDatabase.insert(CallTable.NAME, null, ContentValues().apply {
            put(CallTable.START_TIME, 3_000L)
            put(CallTable.STOP_TIME, 6_000L)
            put(CallTable.CALL_TYPE, CallType.MOBILE_CALL.ordinal)
        })

        val events = provider.getCallWhileMovingEvents("t1")

        assertEquals(1, events.size)
        val event = events[0]
        assertEquals(3_000L, event.start)
        assertEquals(6_000L, event.end)
        // Max 6 and min 3 are the speeds at the call's own bounds, so waypoints outside the window
        // do not count.
        assertEquals(6f, event.maxSpeed!!, 0f)
        assertEquals(3f, event.minSpeed!!, 0f)
        // Stored waypoints fall exactly on 3000 and 6000, so the window's first and last points
        // match the call's times.
        assertEquals(3_000L, event.waypoints.first().time)
        assertEquals(6_000L, event.waypoints.last().time)

        // An id with no stored transport yields an empty list rather than an error.
        assertTrue(provider.getCallWhileMovingEvents("unknown").isEmpty())
    }
}
