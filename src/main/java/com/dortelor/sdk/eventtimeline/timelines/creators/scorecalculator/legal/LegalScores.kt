/*
 * Shared legal-score helpers: waypoints are filtered for usable accuracy, speed and limit, the
 * speeding ones are picked out, and their squared ratios to an expected speed are summed for the
 * calculators.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import kotlin.math.pow

internal fun LegalScoreCalculator.hasSuitableWaypoints(waypoints: List<TransportWaypoint>): Boolean {
    return filterWaypoints(waypoints).isNotEmpty()
}

internal fun LegalScoreCalculator.computeFormulaVariables(transportId: String,
                                                          transportWaypoints: List<TransportWaypoint>) : LegalScoreFormulaVariables? {
    val interestingWaypoints = filterWaypoints(transportWaypoints)
    if (interestingWaypoints.isEmpty()) {
        logger.log(String.format("Skipping the legal score calculation for the transport %s: no suitable waypoints found.", transportId))
        return null
    }

    val speedingWaypoints = interestingWaypoints.filter {
        isSpeeding(it)
    }
    val weightedSpeeding = squareRatios(speedRatios(speedingWaypoints)).sum()

    return LegalScoreFormulaVariables(weightedSpeeding, interestingWaypoints.size)
}

internal fun LegalScoreCalculator.squareRatios(ratios: List<Double>): List<Double> {
    return ratios.map {
        it.pow(2)
    }
}

internal fun LegalScoreCalculator.speedRatios(waypoints: List<TransportWaypoint>): List<Double> {
    return waypoints.map {
        // Only speeding waypoints reach here, so each ratio lies from 1 up to but not including 2,
        // and each squared term from 1 up to but not including 4.
        it.speed!!.div(expectedSpeed(it))
    }
}

/**
 * A waypoint is usable when its accuracy is below maxAccuracy, its speed is at least minSpeed and
 * its speed limit is above minDistance.
 */
private fun LegalScoreCalculator.isUsable(waypoint: TransportWaypoint) =
    waypoint.hasAccuracy() && waypoint.accuracy!! < maxAccuracy &&
            waypoint.hasSpeed() && waypoint.hasSpeedLimit() &&
            waypoint.speed!! >= minSpeed && waypoint.speedLimit!! > minDistance

internal fun LegalScoreCalculator.filterWaypoints(transportWaypoints: List<TransportWaypoint>): List<TransportWaypoint> {
    val usable = transportWaypoints.filter {
        this.isUsable(it)
    }
    // If half or fewer of the waypoints are usable, for example 5 of 10, the whole transport is
    // rejected; an empty input gives NaN here, fails the check, and still yields an empty list.
    if (usable.size.toDouble().div(transportWaypoints.size) <= minRatio) {
        return emptyList()
    }
    return usable.filter {
        it.speed!! >= speedingThreshold
    }
}

internal fun LegalScoreCalculator.expectedSpeed(waypoint: TransportWaypoint): Double {
    // speedOffset is in km/h, converted to m/s
    return waypoint.speedLimit!! + speedOffset / 3.6
}

/**
 * Speeding means a speed from expectedSpeed up to but not including twice it, on a road whose
 * limit is not unlimited; with a limit of 10 the expected speed is about 11.39, so speeds from
 * 11.39 up to 22.78 count.
 */
internal fun LegalScoreCalculator.isSpeeding(waypoint: TransportWaypoint): Boolean {
    return if (isUsable(waypoint) && waypoint.hasSpeed() && waypoint.hasSpeedLimit()) {
        waypoint.speed!! < 2 * expectedSpeed(waypoint) &&
                waypoint.hasSpeed() && waypoint.hasSpeedLimit() && !waypoint.isSpeedLimitUnlimited() &&
                waypoint.speed!! >= expectedSpeed(waypoint)
    } else false
}
