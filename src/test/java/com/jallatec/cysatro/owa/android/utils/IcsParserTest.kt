/*
 * Feeds ICS text through the parser and checks either the calendar insert intent it builds or the
 * error text it returns instead. parseIntent gives a pair of intent and error, and one side of the
 * pair is null.
 */
package com.jallatec.cysatro.owa.android.utils

import android.content.Intent
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IcsParserTest {

    /**
     * trimIndent strips the raw string's indentation, then lines are rejoined with CRLF, the ICS
     * line ending; the folded line keeps its extra leading spaces.
     */
    private fun parse(ics: String) = IcsParser.parseIntent(ics.trimIndent().replace("\n", "\r\n").byteInputStream())

    @Test
    fun firstEventBecomesANewCalendarEvent() {
        val (intent, error) = parse(
            """
            BEGIN:VCALENDAR
            BEGIN:VEVENT
            DTSTART;TZID=Europe/Madrid:20250310T100000
            DTEND:20250310T100000Z
            SUMMARY:Alarm check\, yearly
            DESCRIPTION:Technician visit\nBring the
              keys
            LOCATION:Home
            END:VEVENT
            END:VCALENDAR
            """
        )

        assertNull(error)
        intent!!
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        // DTSTART is read in its named zone and DTEND, which ends in Z, as UTC, so the same
        // wall-clock time gives an end 3,600,000 ms (one hour) after the start.
        assertEquals(1741597200000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(1741600800000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertFalse(intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true))
        assertEquals("Alarm check, yearly", intent.getStringExtra(CalendarContract.Events.TITLE))
        // The escaped \n becomes a real newline, and the folded line is joined back on to give
        // "Bring the keys".
        assertEquals("Technician visit\nBring the keys", intent.getStringExtra(CalendarContract.Events.DESCRIPTION))
        assertEquals("Home", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    @Test
    fun fileWithoutAnEventOrWithABadDateGivesAnError() {
        assertEquals(null to "No event in the ICS file", parse("BEGIN:VCALENDAR\nEND:VCALENDAR"))
        val (intent, error) = parse("BEGIN:VEVENT\nDTSTART:2025-03-10\nEND:VEVENT")
        assertNull(intent)
        assertEquals("Unreadable event date: 2025-03-10", error)
    }
}
