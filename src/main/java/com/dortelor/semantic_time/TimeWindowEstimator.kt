/*
 * Estimates the day's time-window boundaries from a timeline of events, falling back to fixed
 * defaults. Events are grouped with cutHour and the longest chains kept. Their typical start times
 * are used only when enough distinct days are seen and every derived boundary stays in order.
 */
package com.dortelor.semantic_time

import kotlin.time.ExperimentalTime

@ExperimentalTime
object TimeWindowEstimator {

    val DEFAULT_WINDOWS = TimeWindows(
        LocalTime(8, 0),
        LocalTime(10, 30),
        LocalTime(13, 0),
        LocalTime(15, 0),
        LocalTime(16, 0),
        LocalTime(17, 0),
        LocalTime(19, 0)
    )

    val firstSpan = DEFAULT_WINDOWS.morningStart.ms()
    val secondSpan = DEFAULT_WINDOWS.eveningStart.ms()
    val thirdSpan = DEFAULT_WINDOWS.nightStart.ms()

    fun estimate(timeline: Iterable<TimelineEvent>, minObservations: Int = 5, cutHour: Int = 3): TimeWindows {
        val stops = timeline.groupSequential(cutHour).longestChains()
        // Several stops on one day count once, so minObservations counts days, not stops.
        val dayCount = stops.map { it.day }.distinct().size
        var windows = DEFAULT_WINDOWS
        if (dayCount >= minObservations) {
            val timeStarts = stops.typicalStarts()
            val morningStart = timeStarts.morningStart.ms()
            val lunchStart = timeStarts.lunchStart.ms()
            val eveningStart = timeStarts.eveningStart.ms()
            val nightStart = timeStarts.nightStart.ms()
            // Midpoints derive the in-between boundaries: with starts 8:00, 13:00 and 17:00 this
            // gives 10:30, 15:00 and 16:00, matching DEFAULT_WINDOWS.
            val morningMid = (morningStart + lunchStart) / 2
            val lunchMid = (lunchStart + eveningStart) / 2
            val afternoonStart = (lunchMid + eveningStart) / 2
            // Only use the estimate when all window boundaries are in chronological order
            if (morningStart <= morningMid && morningMid <= lunchStart && lunchStart <= lunchMid &&
                lunchMid <= afternoonStart && afternoonStart <= eveningStart && eveningStart <= nightStart
            ) {
                windows = TimeWindows(morningStart, morningMid, lunchStart, lunchMid, afternoonStart, eveningStart, nightStart)
            }
        }
        return windows
    }
}
