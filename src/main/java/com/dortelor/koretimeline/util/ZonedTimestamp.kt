/*
 * Holds a moment as an Instant together with a time zone, and keeps local views of that moment.
 * The init block and setDateTime fill localDateTime, localDate and utcOffset, and setDateTime also
 * recomputes instant from the local time, so every change should go through it. The plus and minus
 * helpers return new Instants and leave this object unchanged. formatAlarmTime and toString write
 * a local date-time, a fixed .000 fraction and an offset, which is the shape parseInstant reads
 * back.
 */
package com.dortelor.koretimeline.util

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("LeakingThis")
class ZonedTimestamp(var instant: Instant, val timeZone: TimeZone) {
  /**
   * The same string is read twice, once for the instant and once for the zone taken from its
   * trailing offset.
   */
  constructor(datetimeString: String) : this(
    DateTimeUtil.parseInstant(datetimeString),
    DateTimeUtil.toTimeZone(datetimeString)
  )

  constructor(instant: Instant) : this(instant, TimeZone.UTC)

  /**
   * Derived from instant and timeZone; only setDateTime writes these three, which keeps them in
   * step.
   */
  lateinit var localDateTime: LocalDateTime
  lateinit var localDate: LocalDate
  lateinit var utcOffset: UtcOffset
  val daysInWeek = 7

  companion object {
    fun now(): ZonedTimestamp {
      return ZonedTimestamp(Clock.System.now(), TimeZone.UTC)
    }

    fun formatDateTime(time: LocalDateTime): String {
      with(time) {
        // Always writes seconds and a .000 fraction, dropping any nanoseconds; month, day and time
        // fields are padded to two digits.
        return "${date.year}-" +
          date.month.number.toString().padStart(2, '0') + "-" +
          date.dayOfMonth.toString().padStart(2, '0') + "T" +
          time.hour.toString().padStart(2, '0') + ":" +
          time.minute.toString().padStart(2, '0') + ":" +
          time.second.toString().padStart(2, '0') + ".000"
      }
    }

    fun formatOffset(offset: UtcOffset): String {
      // UtcOffset.ZERO prints as Z, so it is spelled out to keep the same signed numeric shape as
      // other offsets.
      return if (offset == UtcOffset.ZERO) "+00:00" else "$offset"
    }
  }

  init {
      setDateTime(instant.toLocalDateTime(timeZone))
  }

  fun getInstantValue(): Instant {
    return instant
  }

  fun getZone(): TimeZone {
    return timeZone
  }

  /**
   * Whole 24-hour durations; with the fixed offset that init requires, this equals whole calendar
   * days.
   */
  fun minusDays(days: Int): Instant {
    return instant.minus(days.toDuration(DurationUnit.DAYS))
  }

  fun minusHours(hours: Int): Instant {
    return instant.minus(hours.toDuration(DurationUnit.HOURS))
  }

  fun minusMinutes(minutes: Int): Instant {
    return instant.minus(minutes.toDuration(DurationUnit.MINUTES))
  }

  fun plusDays(days: Int): Instant {
    return instant.plus(days.toDuration(DurationUnit.DAYS))
  }

fun plusHours(hours: Int): Instant {
    return instant.plus(hours.toDuration(DurationUnit.HOURS))
}

fun plusMinutes(minutes: Int): Instant {
    return instant.plus(minutes.toDuration(DurationUnit.MINUTES))
}

fun setDateTime(time: LocalDateTime) {
    localDateTime = time
    localDate = localDateTime.date
    // After setToStartOfDay or setToEndOfDay, this moves the stored moment itself, not just its
    // local view.
    instant = time.toInstant(timeZone)
    // Only FixedOffsetTimeZone passes this cast; any other zone throws ClassCastException, already
    // during construction through init.
    utcOffset = (timeZone as FixedOffsetTimeZone).offset
}

/**
 * Moves to 23:59:59 on the same local date, which changes instant too.
 */
fun setToEndOfDay() {
    setDateTime(DateTimeUtil.endOfDay(localDate))
}

fun setToStartOfDay() {
    setDateTime(DateTimeUtil.startOfDay(localDate))
}

fun formatAlarmTime(alarmSelect: AlarmSelect, time: Time): String {
    return when (alarmSelect) {
        AlarmSelect.MONDAY, AlarmSelect.TUESDAY, AlarmSelect.WEDNESDAY, AlarmSelect.THURSDAY,
        AlarmSelect.FRIDAY, AlarmSelect.SATURDAY, AlarmSelect.SUNDAY -> {
            // Days since the selected weekday; the alarm falls on its next occurrence (a full week ahead when it is today)
            val days = localDateTime.dayOfWeek.ordinal - alarmSelect.ordinal
            // Example: today Wednesday (2), alarm Friday (4): days is -2, mod gives 5, so
            // moveFoward is 2.
            val goFoward = days.mod(daysInWeek)
            val moveFoward = (daysInWeek - goFoward)
            formatDateTime(
                DateTimeUtil.atTime(
                    plusDays(moveFoward).toLocalDateTime(timeZone).date,
                    time
                )
            ) + formatOffset(utcOffset)
        }
        // Always the next calendar day, even when the given time is still ahead today.
        AlarmSelect.DAILY -> {
            formatDateTime(DateTimeUtil.atTime(plusDays(1).toLocalDateTime(timeZone).date, time)) +
                formatOffset(utcOffset)
        }
        // WEEKDAY and WEEKEND: the next day after today that is Monday to Friday, or Saturday or
        // Sunday, respectively.
        else -> formatDateTime(
            DateTimeUtil.atTime(
                plusDays((1..daysInWeek).first {
                    ((localDateTime.dayOfWeek.ordinal + it) % daysInWeek >= AlarmSelect.SATURDAY.ordinal) ==
                        (alarmSelect == AlarmSelect.WEEKEND)
                }).toLocalDateTime(timeZone).date,
                time
            )
        ) + formatOffset(utcOffset)
    }
}

fun minutesUntil(until: ZonedTimestamp?): Long? {
    // Null in gives null out; otherwise whole minutes to the other instant, negative when it lies
    // earlier.
    return until?.let { instant.until(it.instant, DateTimeUnit.MINUTE, timeZone) }
}

/**
 * Compares instant and zone only, since the local fields follow from them; hashCode uses the same
 * two.
 */
override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZonedTimestamp) return false

    if (instant != other.instant) return false
    if (timeZone != other.timeZone) return false

    return true
}

override fun hashCode(): Int {
    var result = instant.hashCode()
    result = 31 * result + timeZone.hashCode()
    return result
}

override fun toString(): String {
    // Example: 10:05 local at +02:00 prints as ...T10:05:00.000+02:00, which the String
    // constructor reads back.
    return formatDateTime(localDateTime) + formatOffset(utcOffset)
}
}
