package com.dortelor.sdk

import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Time helpers of the timeline: the time zone offset in force at a moment.
 */
open class TimelineUtil(private val timeZone: TimeZone = TimeZone.getDefault()) {

    /**
     * The offset from UTC at the timestamp, daylight saving included.
     */
    open fun getTimeZoneAt(timestamp: Long): TimeZoneAt =
        TimeZoneAt(TimeUnit.MILLISECONDS.toMinutes(timeZone.getOffset(timestamp).toLong()).toInt())

    data class TimeZoneAt(val timezoneOffsetInMinutes: Int)
}
