/*
 * Stores three timeline entries and asks the resolver which of a given set of transport types
 * applies. The expectations show that only entries matching the asked types are considered, the
 * newest matching entry decides, and null comes back when no stored entry matches any asked type.
 */
package com.dortelor.sdk.eventtimeline

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.ondevice.timeline.TimelineTransportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimelineTransportResolverTest {

    @Test
    fun theNewestStoredTransportOfTheAskedTypesDecides() {
        val store = TimelineStore(RuntimeEnvironment.getApplication(), Logger2())
        // Entries in time order: car from 1000 to 2000, biking from 3000 to 4000, and a stationary
        // entry from 5000 with no end.
        TimelineStore.insertEntries(store, listOf(
            TimelineEntry2("a", TransportChangeType.TRANSPORT_CAR, 1_000L, 2_000L, emptyList()),
            TimelineEntry2("b", TransportChangeType.TRANSPORT_BIKING, 3_000L, 4_000L, emptyList()),
            TimelineEntry2("c", TransportChangeType.STATIONARY, 5_000L, null, emptyList())
        ), store.writableDatabase)
        val resolver = TimelineTransportResolver(store)

        // Both car and bike are allowed and the biking entry is newer, so BIKE is expected even
        // though CAR is listed first.
        assertEquals(TimelineTransportType.BIKE,
            resolver.detectTransportType(listOf(TimelineTransportType.CAR, TimelineTransportType.BIKE)))
        // With only CAR allowed, the older car entry is chosen; the later stationary entry does
        // not override it.
        assertEquals(TimelineTransportType.CAR, resolver.detectTransportType(listOf(TimelineTransportType.CAR)))
        assertNull(resolver.detectTransportType(listOf(TimelineTransportType.MOTORCYCLE)))
    }
}
