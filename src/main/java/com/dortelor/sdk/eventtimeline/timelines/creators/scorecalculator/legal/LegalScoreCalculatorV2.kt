/*
 * Scores like LegalScoreCalculatorV1 but cubes the result, so the same speeding lowers the score
 * more steeply.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.logging.Logger2
import kotlin.math.pow

@InjectUsing(componentName = "LegalScoreCalculatorV2")
internal class LegalScoreCalculatorV2(override val logger: Logger2,
                                      v1: LegalScoreCalculatorV1) : LegalScoreCalculator {

    /**
     * Thresholds are copied from the injected V1 instance at construction, so both versions filter
     * and detect speeding identically and differ only in the final formula.
     */
    override val maxAccuracy = v1.maxAccuracy
    override val speedingThreshold = v1.speedingThreshold
    override val minRatio = v1.minRatio
    override val speedOffset = v1.speedOffset
    override val minSpeed = v1.minSpeed
    override val minDistance = v1.minDistance

    override fun calculateScore(transportId: String, transportWaypoints: List<TransportWaypoint>): SafetyScore? {

        val formulaVariables = computeFormulaVariables(transportId, transportWaypoints) ?: return null

        // Using the V1 example, 0.856 cubed is about 0.627 before toScoreValue, while a transport
        // with no speeding keeps a base of 1, which stays 1.
        return SafetyScore(
                transportId,
                SafetyScoreType.LEGAL,
                (1 - formulaVariables.sumOfWeightedSpeeding / formulaVariables.filteredWaypointsCount).pow(3.0).toScoreValue()
        )
    }
}
