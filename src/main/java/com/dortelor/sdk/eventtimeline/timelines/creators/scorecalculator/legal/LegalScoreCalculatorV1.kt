/*
 * Supplies the speeding thresholds and scores a transport as one minus the mean squared speeding
 * ratio over its filtered waypoints, or null when filtering leaves none.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.logging.Logger2

@InjectUsing(componentName = "LegalScoreCalculatorV1")
internal class LegalScoreCalculatorV1(override val logger: Logger2) : LegalScoreCalculator {

    override val maxAccuracy: Int = 80
    override val speedingThreshold: Float = 3.0f
    override val minRatio: Double = 0.5
    override val speedOffset: Double = 5.0
    override val minSpeed: Float = 0.0f
    override val minDistance: Float = 0.0f

    override fun calculateScore(transportId: String, transportWaypoints: List<TransportWaypoint>): SafetyScore? {

        val formulaVariables = computeFormulaVariables(transportId, transportWaypoints) ?: return null

        // With 10 filtered waypoints and one speeding at 1.2 times its expected speed, the sum is
        // 1.44 and the raw value is 1 - 1.44 / 10 = 0.856; waypoints that are not speeding add
        // nothing but still count in the divisor.
        return SafetyScore(
                transportId,
                SafetyScoreType.LEGAL,
                (1 - formulaVariables.sumOfWeightedSpeeding / formulaVariables.filteredWaypointsCount).toScoreValue()
        )
    }
}
