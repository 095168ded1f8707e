/*
 * Scores driving smoothness with an exponential curve over the share of harsh evaluation windows
 * in a transport. It takes both counts from countHarshEvents and returns null when that finds no
 * windows to score.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue
import com.dortelor.sdk.eventtimeline.timelines.providers.HarshDrivingEvaluationEventsProvider
import com.dortelor.sdk.logging.Logger2
import kotlin.math.exp

private const val MAX_VALUE: Double = 1.0

@InjectUsing(componentName = "SmoothScoreCalculatorV1")
internal class SmoothScoreCalculatorV1 constructor(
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
        val (harshEventsCount, routeWindowsCount) = scoreInputs
        // No harsh windows gives exactly 1.0, just above the 0.45 + exp(-0.6) ≈ 0.999 that the
        // formula nears with one harsh window among very many.
        val result = if (harshEventsCount == 0) {
            MAX_VALUE
        } else {
            // Decays toward a floor of 0.45 as the harsh share rises. For example, 1 harsh window
            // out of 10 gives 0.45 + exp(-(0.05 + 0.1) * 12) = 0.45 + exp(-1.8) ≈ 0.615.
            // routeWindowsCount is never zero, because countHarshEvents returns null for an empty
            // window list.
            0.45 + (1 / exp(
                (0.05 + (harshEventsCount.toDouble() / routeWindowsCount)) * 12
            ))
        }

        return SafetyScore(
            transportId,
            SafetyScoreType.SMOOTH,
            result.toScoreValue()
        )
    }
}
