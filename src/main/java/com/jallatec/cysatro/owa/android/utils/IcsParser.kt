package com.jallatec.cysatro.owa.android.utils

import android.content.Intent
import android.provider.CalendarContract
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the first VEVENT of an iCalendar (RFC 5545) text and turns it into an intent that opens the
 * calendar's new-event screen filled with its summary, place, description, start and end.
 */
object IcsParser {

    /**
     * Gives the intent, or null and the reason the text can't be read as an event.
     */
    @JvmStatic
    fun parseIntent(input: InputStream): Pair<Intent?, String?> {
        val properties = HashMap<String, Pair<String?, String>>()
        var inEvent = false
        for (line in unfold(input.bufferedReader(Charsets.UTF_8).readText())) {
            val colon = line.indexOf(':')
            if (colon < 0) continue
            val nameAndParams = line.substring(0, colon).split(';')
            val name = nameAndParams[0].uppercase(Locale.ROOT)
            val value = line.substring(colon + 1)
            when {
                name == "BEGIN" && value.equals("VEVENT", true) -> inEvent = true
                name == "END" && value.equals("VEVENT", true) -> if (properties.isNotEmpty()) break else inEvent = false
                inEvent && name !in properties -> {
                    val tzid = nameAndParams.drop(1).firstOrNull { it.startsWith("TZID=", true) }?.substring(5)
                    properties[name] = tzid to value
                }
            }
        }
        val start = properties["DTSTART"] ?: return null to "No event found"
        val begin = parseTime(start) ?: return null to "Invalid start date"
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        if (start.second.length == 8) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        }
        properties["DTEND"]?.let { end ->
            parseTime(end)?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        }
        properties["SUMMARY"]?.let { intent.putExtra(CalendarContract.Events.TITLE, unescape(it.second)) }
        properties["LOCATION"]?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, unescape(it.second)) }
        properties["DESCRIPTION"]?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, unescape(it.second)) }
        return intent to null
    }

    // Continuation lines start with a space or a tab and join the line before them.
    private fun unfold(text: String): List<String> {
        val lines = ArrayList<String>()
        for (raw in text.split("\r\n", "\n")) {
            if ((raw.startsWith(" ") || raw.startsWith("\t")) && lines.isNotEmpty()) {
                lines[lines.size - 1] = lines.last() + raw.substring(1)
            } else if (raw.isNotBlank()) {
                lines.add(raw.trim())
            }
        }
        return lines
    }

    // A value ending in Z is UTC, one with a TZID is in that zone, others are local time; a date
    // alone is midnight of that day.
    private fun parseTime(property: Pair<String?, String>): Long? {
        val value = property.second.trim()
        val pattern = when (value.length) {
            8 -> "yyyyMMdd"
            15 -> "yyyyMMdd'T'HHmmss"
            16 -> "yyyyMMdd'T'HHmmss'Z'"
            else -> return null
        }
        val format = SimpleDateFormat(pattern, Locale.ROOT)
        format.isLenient = false
        format.timeZone = when {
            value.endsWith("Z") -> TimeZone.getTimeZone("UTC")
            property.first != null -> TimeZone.getTimeZone(property.first)
            else -> TimeZone.getDefault()
        }
        return try {
            format.parse(value)?.time
        } catch (e: ParseException) {
            null
        }
    }

    private fun unescape(text: String): String =
        text.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\")
}
