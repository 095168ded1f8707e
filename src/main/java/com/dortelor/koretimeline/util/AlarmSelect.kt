/*
 * Alarm repeat choices; the seven day entries must keep Monday-first order to match DayOfWeek
 * ordinals.
 */
package com.dortelor.koretimeline.util

import kotlinx.serialization.Serializable

@Serializable
enum class AlarmSelect {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, DAILY, WEEKDAY, WEEKEND
}
