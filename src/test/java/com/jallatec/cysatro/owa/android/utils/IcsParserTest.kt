package com.jallatec.cysatro.owa.android.utils

import android.content.Intent
import android.provider.CalendarContract
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IcsParserTest {

    private fun parse(text: String) = IcsParser.parseIntent(ByteArrayInputStream(text.toByteArray()))

    @Test
    fun eventBecomesCalendarInsertIntent() {
        val (intent, error) = parse(
            "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VEVENT\r\nDTSTART:19970714T170000Z\r\n" +
                "DTEND:19970715T035959Z\r\nSUMMARY:Bastille Day\r\n  Party\r\nLOCATION:Somewhere\\, Paris\r\n" +
                "END:VEVENT\r\nEND:VCALENDAR\r\n"
        )
        assertNull(error)
        assertEquals(Intent.ACTION_INSERT, intent!!.action)
        assertEquals(868899600000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(868939199000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Bastille Day Party", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Somewhere, Paris", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    @Test
    fun textWithoutReadableEventGivesError() {
        val (noEvent, noEventError) = parse("BEGIN:VCALENDAR\nEND:VCALENDAR\n")
        assertNull(noEvent)
        assertEquals("No event found", noEventError)
        val (badDate, badDateError) = parse("BEGIN:VEVENT\nDTSTART:tomorrow\nEND:VEVENT\n")
        assertNull(badDate)
        assertEquals("Invalid start date", badDateError)
    }
}
