/*
 * Checks how ZonedTimestamp.formatAlarmTime picks the next day for weekday and weekend alarms at
 * 07:30, with output formatted with a +00:00 offset.
 */
package com.dortelor.koretimeline.util

import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class ZonedTimestampTest {

    @Test
    fun weekdayAndWeekendAlarmsSkipToTheirNextDay() {
        // 2024-05-17 is a Friday, 2024-05-20 a Monday.
        val friday = ZonedTimestamp(Instant.parse("2024-05-17T10:00:00Z"))
        val monday = ZonedTimestamp(Instant.parse("2024-05-20T10:00:00Z"))

        // Friday with a weekday alarm skips the weekend and lands on Monday 20th.
        assertEquals("2024-05-20T07:30:00.000+00:00", friday.formatAlarmTime(AlarmSelect.WEEKDAY, Time(7, 30)))
        // Monday with a weekend alarm moves forward to Saturday 25th.
        assertEquals("2024-05-25T07:30:00.000+00:00", monday.formatAlarmTime(AlarmSelect.WEEKEND, Time(7, 30)))
        // Monday with a weekday alarm gives Tuesday 21st, not the same day.
        assertEquals("2024-05-21T07:30:00.000+00:00", monday.formatAlarmTime(AlarmSelect.WEEKDAY, Time(7, 30)))
    }
}
