/*
 * Hour and minute of day, kept private and read through getters; values are not range-checked
 * here.
 */
package com.dortelor.koretimeline.util

import kotlinx.serialization.Serializable

@Serializable
data class Time(private val hour : Int, private val minute : Int) {
    fun getHourOfDay() : Int {
        return hour;
    }

    fun getMinuteOfHour() : Int {
        return minute
    }
}
