/*
 * Fills the call table directly and checks that createPayloads collects the calls starting inside
 * a time span into one payload whose timeline markers are named after each call's start time. A
 * span containing no call start gives an empty list.
 */
package com.dortelor.sdk.eventtimeline.payload

import android.content.ContentValues
import com.dortelor.sdk.eventtimeline.timelines.creators.CallType
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.payload.creation.PayloadCreator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimelinePayloadCreatorTest {

    @Test
    fun theStoredCallsOfASpanAreSentAsOneTimelineOfCallMarkers() {
        val store = TimelineStore(RuntimeEnvironment.getApplication(), Logger2())
        // Three VoIP calls with no stop time; the one starting at 500 lies before the span queried
        // below.
        listOf(500L, 1_000L, 2_000L).forEach { start ->
            store.writableDatabase.insert(CallTable.NAME, null, ContentValues().apply {
                put(CallTable.START_TIME, start)
                put(CallTable.CALL_TYPE, CallType.VOIP_CALL.ordinal)
            })
        }
        val creator = TimelinePayloadCreator(store, PayloadCreator2("user-1", TimeZone.getTimeZone("UTC")), Logger2())

        // The span 1000 to 3000 picks the calls at 1000 and 2000 and leaves out 500, so a call
        // starting exactly at the span's start is included.
        val payloads = creator.createPayloads(1_000L, 3_000L)

        assertEquals(1, payloads.size)
        val timeline = payloads[0].facts!![0].dataunit.personProperty!!.property.timeline!!
        assertEquals(listOf("1000", "2000"), timeline.markers!!.map { it.id })
        // No call starts between 3000 and 4000, so an empty list is expected rather than a payload
        // with an empty timeline.
        assertTrue(creator.createPayloads(3_000L, 4_000L).isEmpty())
    }
}
