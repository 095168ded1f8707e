/*
 * Turns an .ics stream into a calendar insert intent. parseIntent unfolds continuation lines,
 * keeps the lines of the first VEVENT, and splits each one into an uppercased name and a Property.
 * It then maps DTSTART, DTEND and the text fields onto CalendarContract extras. A missing event, a
 * missing start or an unreadable date comes back as a null intent with a message.
 */
package com.jallatec.cysatro.owa.android.utils

import android.content.Intent
import android.provider.CalendarContract
import java.io.InputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads an iCalendar (.ics) file into the intent that opens the calendar app's new-event screen,
 * filled with its first event.
 */
object IcsParser {

    private val DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
    private val DATE = DateTimeFormatter.ofPattern("yyyyMMdd")

    /**
     * Parameter names are uppercased and their values have surrounding double quotes trimmed; the
     * value is already unescaped.
     */
    private class Property(val params: Map<String, String>, val value: String)

    /** The intent, or null with the reason it can't be made. */
    @JvmStatic
    fun parseIntent(input: InputStream): Pair<Intent?, String?> {
        val lines = unfold(input.bufferedReader().readLines())
        val begin = lines.indexOfFirst { it.equals("BEGIN:VEVENT", ignoreCase = true) }
        if (begin < 0) return null to "No event in the ICS file"
        // Only the first event is read; without an END:VEVENT line the event runs to the last
        // line.
        val event = lines.drop(begin + 1).takeWhile { !it.equals("END:VEVENT", ignoreCase = true) }
        // A repeated property name keeps its last line, so of two SUMMARY lines the second wins.
        val properties = event.mapNotNull(::parseProperty).toMap()

        val start = properties["DTSTART"] ?: return null to "The event has no start"
        // The all-day flag follows the start alone, whatever form DTEND has.
        val allDay = isDate(start)
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        try {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, toMillis(start))
            properties["DTEND"]?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, toMillis(it)) }
        } catch (e: DateTimeParseException) {
            return null to "Unreadable event date: ${e.parsedString}"
        }
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
        properties["SUMMARY"]?.let { intent.putExtra(CalendarContract.Events.TITLE, it.value) }
        properties["DESCRIPTION"]?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it.value) }
        properties["LOCATION"]?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it.value) }
        properties["RRULE"]?.let { intent.putExtra(CalendarContract.Events.RRULE, it.value) }
        return intent to null
    }

    // A line that starts with a space or a tab continues the one before it (RFC 5545, 3.1).
    private fun unfold(lines: List<String>): List<String> {
        val unfolded = mutableListOf<String>()
        for (line in lines) {
            if ((line.startsWith(" ") || line.startsWith("\t")) && unfolded.isNotEmpty()) {
                // Only the single leading space or tab is dropped: "DESCRIPTION:ab" then " cd"
                // gives "DESCRIPTION:abcd".
                unfolded[unfolded.lastIndex] = unfolded.last() + line.substring(1)
            } else if (line.isNotBlank()) {
                unfolded += line
            }
        }
        return unfolded
    }

    // NAME;PARAM=VALUE;...:VALUE
    private fun parseProperty(line: String): Pair<String, Property>? {
        val colon = line.indexOf(':')
        // Lines with no colon, or with nothing before it, are skipped; any later colons stay in
        // the value.
        if (colon <= 0) return null
        val head = line.substring(0, colon).split(';')
        val params = head.drop(1).mapNotNull { param ->
            param.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].uppercase() to it[1].trim('"') }
        }.toMap()
        return head[0].uppercase() to Property(params, unescape(line.substring(colon + 1)))
    }

    private fun unescape(text: String): String =
        text.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\")

    /**
     * A bare eight-character value, the yyyyMMdd shape, counts as a date even without VALUE=DATE.
     */
    private fun isDate(property: Property) =
        property.params["VALUE"].equals("DATE", ignoreCase = true) || property.value.length == 8

    private fun toMillis(property: Property): Long {
        val value = property.value
        return when {
            // An all-day date becomes midnight UTC of that day.
            isDate(property) -> LocalDate.parse(value, DATE).atStartOfDay(ZoneOffset.UTC)
            // A trailing Z marks UTC. Other date-times use their TZID parameter, or the device's
            // zone when there is none.
            value.endsWith("Z") -> LocalDateTime.parse(value.dropLast(1), DATE_TIME).atZone(ZoneOffset.UTC)
            else -> LocalDateTime.parse(value, DATE_TIME)
                .atZone(property.params["TZID"]?.let(ZoneId::of) ?: ZoneId.systemDefault())
        }.toInstant().toEpochMilli()
    }
}
