/*
 * Checks that the timeline store keeps an entry's waypoints through a write and read, and that the
 * two trim calls remove whole entries by time, each returning the number of entries it deleted.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable
import com.dortelor.sdk.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimelineStoreTest {

    @Test
    fun entriesAreKeptWithTheirWaypointsAndTrimmedBeforeAndAfterATime() {
        val store = TimelineStore(RuntimeEnvironment.getApplication(), Logger2())
        // A null speed, the unlimited speed constant and a true flag, so the round trip must keep
        // a null and a boolean as well.
        val waypoint = TransportWaypoint(3_500L, 51.5, 4.25, 8f, null, TransportWaypoint.UNLIMITED_SPEED, true)
        TimelineStore.insertEntries(store, listOf(
            TimelineEntry2("a", TransportChangeType.STATIONARY, 1_000L, 3_000L, emptyList()),
            TimelineEntry2("b", TransportChangeType.TRANSPORT_BUS, 3_000L, 5_000L, listOf(waypoint)),
            TimelineEntry2("c", TransportChangeType.STATIONARY, 5_000L, null, emptyList())
        ), store.writableDatabase)

        // Only entry a, from 1000 to 3000, is removed; b starts at 3000 and survives.
        assertEquals(1, store.deleteEntriesBefore(2_000L, EntryTable.create()))
        // Only c, starting at 5000, is removed; b runs to 5000 but starts at 3000, so it survives
        // this trim.
        assertEquals(1, store.deleteEntriesAfter(4_000L, EntryTable.create()))

        assertEquals(1L, store.countEntries())
        val kept = store.getAllEntries().single()
        assertEquals("b", kept.id)
        // b's end time stays 5000 and is not clipped to 4000.
        assertEquals(5_000L, kept.endTime)
        assertEquals(listOf(waypoint), kept.waypoints)
    }
}
