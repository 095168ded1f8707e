/*
 * Helpers that turn ISO-like date-time text into an Instant and a fixed UTC-offset zone, and build
 * local date-times at set points of a day. parseInstant relies on toTimeZone for any text without
 * Z.
 */
package com.dortelor.koretimeline.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

object DateTimeUtil {
  /**
   * Takes the text after the last '.', or else after the last 'T', then keeps what follows the
   * sign, so '10:00:00+02:00' becomes UTC+02:00; text with no Z, '+' or '-' there has no element 1
   * and throws.
   */
  fun toTimeZone(datetime: String): TimeZone {
    val timeZoneString = if (datetime.contains(".")) {
      datetime.split(".").last()
    } else if (datetime.contains("T")) {
      datetime.split("T").last()
    } else {
      datetime
    }

    val timeZone = if (timeZoneString.contains('Z')) {
      "UTC+00:00"
    } else if (timeZoneString.contains('-')) {
      "UTC-" + timeZoneString.split("-")[1]
    } else {
      "UTC+" + timeZoneString.split("+")[1]
    }

    return TimeZone.of(timeZone)
  }

  fun parseInstant(datetime: String): Instant {
    try {
      // Any 'Z' means UTC, so the standard parser takes the whole string.
      if (datetime.contains('Z')) {
        return Instant.parse(datetime)
      } else {
        val list  = datetime.split(".")
        if (list.size > 1) {
          // A fraction such as '000+02:00' carries the offset: toTimeZone reads UTC+02:00 from it,
          // and the fraction digits are dropped.
          return LocalDateTime.parse(list[0]).toInstant(toTimeZone(list[1]))
        } else {
          // Without a fraction the text must hold date, time and a signed hh:mm offset; no match
          // makes !! throw, which lands in the fallback.
          val (dateTime, offset) =  Regex("(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})([-+]\\d{2}:\\d{2})").find(
            list[0]
          )!!.destructured
          return LocalDateTime.parse(dateTime).toInstant(toTimeZone(offset))
        }
      }
    } catch (exception: Exception) {
      // Every failure yields midnight of 1 January, year 0, UTC, instead of throwing.
      return LocalDateTime(0,1,1,0,0,0,0).toInstant(TimeZone.UTC)
    }

  }

  fun isBetween( targetInstant: Instant,  fromInstant: Instant, toInstant: Instant): Boolean {
      // Both ends are inclusive.
      return (targetInstant >= fromInstant && targetInstant <= toInstant)
  }

  fun endOfDay(start: LocalDate): LocalDateTime {
    // Last whole second of the day, with nanoseconds zero.
    return LocalDateTime(start.year, start.month, start.dayOfMonth, 23, 59, 59, 0)
  }

  fun atTime(start: LocalDate, time: Time): LocalDateTime {
    // Seconds and nanoseconds are set to zero.
    return LocalDateTime(start.year, start.month, start.dayOfMonth, time.getHourOfDay(), time.getMinuteOfHour(), 0, 0)
  }

  fun startOfDay(start: LocalDate): LocalDateTime {
    return LocalDateTime(start.year, start.month, start.dayOfMonth, 0, 0, 0, 0)
  }
}
