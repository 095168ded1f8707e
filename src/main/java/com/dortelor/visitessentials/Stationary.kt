/*
 * Records a stay at one coordinate from start to optional end, with its length in minutes.
 */
package com.dortelor.visitessentials

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.until
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime

@Serializable
@ExperimentalTime
data class Stationary(val latitude: Float,
                      val longitude: Float,
                      val start: LocalDateTime,
                      var end: LocalDateTime? = null) {

    val startTZ = TimeZone.currentSystemDefault()
    /**
     * Computed once at construction: null without end, 10:00 to 11:30 gives 90; later assigning
     * end leaves it unchanged.
     */
    val duration = end?.let { start.toInstant(startTZ).until(it.toInstant(startTZ), DateTimeUnit.MINUTE, startTZ).toInt() }

}
