/*
 * Contract for legal speeding scorers: the extension functions that filter waypoints, compute
 * expected speeds and detect speeding read the thresholds declared here, and calculateScore
 * returns null when nothing is scorable.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.logging.Logger2

internal interface LegalScoreCalculator {

    val logger: Logger2
    val maxAccuracy: Int
    val speedingThreshold: Float
    val minRatio: Double
    val speedOffset: Double
    val minSpeed: Float
    val minDistance: Float

    fun calculateScore(transportId: String,
                       transportWaypoints: List<TransportWaypoint>): SafetyScore?
}
