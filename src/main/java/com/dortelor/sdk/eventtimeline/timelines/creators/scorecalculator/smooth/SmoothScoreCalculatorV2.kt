/*
 * Scores driving smoothness with a cubic decay over the share of harsh evaluation windows. It uses
 * the counts from countHarshEvents and returns null when no windows were found for the transport.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue
import com.dortelor.sdk.eventtimeline.timelines.providers.HarshDrivingEvaluationEventsProvider
import com.dortelor.sdk.logging.Logger2
import kotlin.math.pow

@InjectUsing(componentName = "SmoothScoreCalculatorV2")
internal class SmoothScoreCalculatorV2 constructor(
    override val logger: Logger2,
    override val harshDrivingEvaluationEventsProvider: HarshDrivingEvaluationEventsProvider
) : SmoothScoreCalculator {

    override fun calculate(
        transportId: String,
        transportStartTime: Long,
        transportEndTime: Long,
        transportType: TransportChangeType
    ): SafetyScore? {
        val scoreInputs = this.countHarshEvents(
            transportId,
            transportStartTime,
            transportEndTime,
            transportType
        ) ?: return null
        // Zero harsh windows short-circuits to 1.0. Otherwise the product with 3.0 makes the
        // division floating-point: 1 harsh window out of 10 gives (1 - 3.0/10)^3 = 0.7^3 = 0.343,
        // and the score reaches 0 when harsh windows make up exactly a third of the total.
        val result = if (scoreInputs.harshEventsCount == 0) {
            1.0
        } else {
            // Cubic decay of the score with the share of harsh windows.
            val factor = 3.0
            (1 - scoreInputs.harshEventsCount * factor / scoreInputs.windowsCount).pow(factor)
        }
        return SafetyScore(transportId, SafetyScoreType.SMOOTH, result.toScoreValue())
    }
}
