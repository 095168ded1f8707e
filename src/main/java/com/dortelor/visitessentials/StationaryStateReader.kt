/*
 * Decodes a flat float buffer of maxNumStationaries slots, stride floats each, into points, an
 * occupied-slot count or Stationary records; the array must hold at least maxNumStationaries *
 * stride floats.
 */
package com.dortelor.visitessentials

import com.dortelor.dsko.modules.CoordinateParser
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime

@ExperimentalTime
class StationaryStateReader(val maxNumStationaries: Int) {

    // floats per stationary: lat, lon, -, start hour (fraction = minutes), duration in minutes (-1 = no end), year, month, day
    val stride = 8

    /**
     * Keeps one point per slot, empty all-zero slots included, so indices match slot order.
     */
    fun toPoints(state: FloatArray): List<CoordinateParser> {
        val points = mutableListOf<CoordinateParser>()

        for(i in 0 until maxNumStationaries) {
            val base = i * stride
            val (lat, lon) = state[base] to state[base + 1]

            points.add(CoordinateParser(lat, lon))
        }

        return points
    }

    fun countNonZero(state: FloatArray): Int {
        var count = 0
        for(i in 0 until maxNumStationaries) {
            val base = i * stride
            val (lat, lon) = state[base] to state[base + 1]

            // A slot counts as occupied when either coordinate is non-zero.
            if(lat != 0f || lon != 0f) {
                count++
            }
        }

        return count
    }

    fun toStationaries(state: FloatArray): List<Stationary> {
        val stationaries = mutableListOf<Stationary>()

        val tz = TimeZone.currentSystemDefault()

        for(i in 0 until maxNumStationaries) {
            val base = i * stride
            val (lat, lon) = state[base] to state[base + 1]
            // Whole part is the hour, fraction times 60 the minute: 13.5 gives 13:30.
            val (startHour, startMinute) = state[base + 3].toInt() to ((state[base + 3] - state[base + 3].toInt()) * 60).toInt()
            val duration = state[base + 4].toInt()
            val (year, month, day) = Triple(state[base + 5].toInt(), state[base + 6].toInt(), state[base + 7].toInt())

            // Slots with a zero or negative date part are skipped.
            if(year > 0 && month > 0 && day > 0) {
                // Invalid values such as month 13 throw, and the slot is silently dropped.
                try {
                    val start = LocalDateTime(year, month, day, startHour, startMinute)
                    // Duration -1 leaves end null; otherwise minutes are added on the instant
                    // timeline in the system zone.
                    val end = if (duration == -1) null else start.toInstant(tz).plus(duration.minutes).toLocalDateTime(tz)

                    stationaries.add(Stationary(lat, lon, start, end))
                } catch (e: Exception) {}
            }
        }

        return stationaries
    }

}
