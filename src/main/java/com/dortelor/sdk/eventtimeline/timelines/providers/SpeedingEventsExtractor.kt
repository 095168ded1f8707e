/*
 * Groups consecutive speeding waypoints of a transport into timed speeding events.
 * extractSpeedingEvents walks the waypoints in list order and keeps the open chunk in local
 * variables. It calls flushChunk whenever a non-speeding waypoint or a long gap ends a run, and
 * once more at the end. flushChunk records the chunk as SpeedingData, with waypoints from the
 * windowed provider, and returns reset bounds.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers

import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.SafetyScoreCalculators
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.LegalScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.hasSuitableWaypoints
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.isSpeeding
import com.dortelor.sdk.eventtimeline.timelines.providers.waypoint.WindowedWaypointsProvider
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.ondevice.internal.SpeedingData
import kotlin.math.min

internal class SpeedingEventsExtractor constructor(
    safetyScoreCalculatorFactory: SafetyScoreCalculators,
    private val waypointsProvider: WindowedWaypointsProvider
) {
    private val speedLimitChecker: LegalScoreCalculator = safetyScoreCalculatorFactory.legalCalculator

    fun extractSpeedingEvents(
        transportWaypoints: List<TransportWaypoint>,
        transportEndTime: Long
    ): List<SpeedingData> {
        val speedingEvents = mutableListOf<SpeedingData>()
        // In these three variables -1 marks that no chunk is open; for speedingGapTime it also
        // means no speeding waypoint has been seen yet.
        var speedingStart: Long = -1
        var speedingEnd: Long = -1
        var speedingGapTime: Long = -1
        // Number of speeding waypoints in the open chunk; a count of 1 makes flushChunk give the
        // event a fixed length.
        var uSpeedingCount = 0

        // Lists that the calculator rejects yield no events at all.
        if (!speedLimitChecker.hasSuitableWaypoints(transportWaypoints)) {
            return emptyList()
        }

        // Chunks follow list order, since no sorting happens here.
        transportWaypoints.forEach { waypoint ->
            if (!speedLimitChecker.isSpeeding(waypoint)) {
                flushChunk(
                    speedingStart,
                    uSpeedingCount,
                    speedingEnd,
                    transportEndTime,
                    transportWaypoints,
                    speedingEvents,
                    this
                ).let { (start, end) ->
                    speedingStart = start
                    speedingEnd = end
                    uSpeedingCount = 0
                }
                return@forEach
            }

            // A gap of more than 60 s since the previous speeding waypoint closes the open chunk
            // first; for example, a previous waypoint at 10000 and this one at 75000 give 15000 >
            // 10000. While speedingGapTime is -1 no chunk is open, so that flush adds nothing.
            val shouldFlush = waypoint.time - MAX_GAP_MILLIS > speedingGapTime
            if (shouldFlush) {
                flushChunk(
                    speedingStart,
                    uSpeedingCount,
                    speedingEnd,
                    transportEndTime,
                    transportWaypoints,
                    speedingEvents,
                    this
                ).let { (start, end) ->
                    speedingStart = start
                    speedingEnd = end
                    uSpeedingCount = 0
                }
            }
            // Only the first speeding waypoint of a run sets the start.
            if (speedingStart == -1L) {
                speedingStart = waypoint.time
            }
            speedingEnd = waypoint.time
            speedingGapTime = waypoint.time
            uSpeedingCount++
        }

        // Closes a chunk that is still open at the last waypoint; the returned bounds are not
        // needed here.
        flushChunk(
            speedingStart,
            uSpeedingCount,
            speedingEnd,
            transportEndTime,
            transportWaypoints,
            speedingEvents,
            this
        )

        return speedingEvents
    }

    companion object {
        const val MAX_CHUNK_MILLIS = 1000
        const val MAX_GAP_MILLIS = 60 * 1000

        // Adds the open speeding chunk, if any, as an event and returns the reset chunk bounds.
        private fun flushChunk(
            currentSpeedingStart: Long,
            uSpeedingCount: Int,
            currentSpeedingEnd: Long,
            transportEndTime: Long,
            transportWaypoints: List<TransportWaypoint>,
            speedingEvents: MutableList<SpeedingData>,
            extractor: SpeedingEventsExtractor
        ): Pair<Long, Long> {
            var speedingStart = currentSpeedingStart
            var speedingEnd = currentSpeedingEnd

            // With no open chunk nothing is added, and the incoming bounds come back unchanged.
            if (speedingStart != -1L) {
                if (uSpeedingCount == 1) {
                    // A lone speeding waypoint has equal start and end, so the event is stretched
                    // by 1000 ms but not past the transport end; for example, start 5000 with end
                    // time 5600 gives end 5600.
                    speedingEnd = min(speedingStart + MAX_CHUNK_MILLIS, transportEndTime)
                }
                val speedingWaypoints = extractor.waypointsProvider.getWaypointsInRange(
                    speedingStart,
                    speedingEnd,
                    transportWaypoints
                )
                speedingEvents.add(SpeedingData(speedingStart, speedingEnd, speedingWaypoints))
                speedingStart = -1
                speedingEnd = -1
            }
            return speedingStart to speedingEnd
        }
    }
}
