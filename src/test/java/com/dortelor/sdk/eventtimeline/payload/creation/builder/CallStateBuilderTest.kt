/*
 * Checks how CallStateBuilder turns call entries into a timeline payload through its iterator.
 * Each entry becomes one marker, offsets are measured from the first entry's start, and only
 * entries of a calling type carry properties. An empty entry list yields an iterator with nothing
 * in it.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder

import android.util.Pair
import com.dortelor.core.model.thrift.Payload
import com.dortelor.sdk.eventtimeline.timelines.creators.CallType
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.payload.creation.PayloadCreator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CallStateBuilderTest {

    private val creator = PayloadCreator2("user-1", TimeZone.getTimeZone("UTC"))

    @Test
    fun callEntriesBecomeOneTimelinePayloadOfCallingMarkers() {
        val builder = CallStateBuilder(creator, Logger2(), listOf(
            CallEntry(1_000L, 1_400L, CallType.MOBILE_CALL),
            CallEntry(1_500L, null, CallType.NO_CALL)
        ))

        val iterator = builder.createIterator()
        @Suppress("UNCHECKED_CAST")
        val payload = (iterator.next() as Pair<Payload, *>).first
        // Two entries still give a single item, since all markers go into one payload.
        assertFalse(iterator.hasNext())

        val fact = payload.facts!!.single()
        // The fact's as-of time and, below, the timeline's horizon both equal the first entry's
        // start, 1000.
        assertEquals(1_000L, fact.pedigree.trueAsOfMillis)
        val person = fact.dataunit.personProperty!!
        assertEquals("user-1", person.id.personId)
        val timeline = person.property.timeline!!
        val markers = timeline.markers!!
        // The timeline type and the calling value below are checked as literal codes.
        assertEquals(106.toShort(), timeline.type)
        assertEquals(1_000L, timeline.timeHorizon)
        // Offsets are start minus 1000, so 1000 gives 0 and 1500 gives 500, while marker ids are
        // the raw start times as text.
        assertEquals(listOf(0, 500), markers.map { it.timestampOffset })
        assertEquals(listOf("1000", "1500"), markers.map { it.id })
        val mobile = markers[0].annotation.calling!!
        // The mobile call carries mobile properties; the NO_CALL marker carries none.
        assertEquals(2.toByte(), mobile.value)
        assertNotNull(mobile.properties!!.mobileProperties)
        assertNull(markers[1].annotation.calling!!.properties)
    }

    @Test
    fun noEntriesGiveNoPayload() {
        // An empty entry list must give no item at all, not a payload without markers.
        assertFalse(CallStateBuilder(creator, Logger2(), emptyList()).createIterator().hasNext())
    }
}
