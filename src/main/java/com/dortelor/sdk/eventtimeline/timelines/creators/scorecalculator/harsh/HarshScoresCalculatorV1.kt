/*
 * Turns a transport's harsh-driving evaluations into one safety score per harsh event kind. It
 * first narrows the evaluations to the transport's window and vehicle kind through
 * filterEvaluations, and returns no scores when none remain. Then, for each weighted kind, it
 * counts the evaluations whose vehicle result equals that kind and subtracts weight times count
 * from 1.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.harsh

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue
import com.dortelor.sdk.eventtimeline.timelines.providers.HarshDrivingEvaluationEventsProvider
import com.dortelor.sdk.logging.Logger2

@InjectUsing(componentName = "HarshScoresCalculatorV1")
internal class HarshScoresCalculatorV1(override val logger: Logger2,
                                       override val harshDrivingEvaluationEventsProvider: HarshDrivingEvaluationEventsProvider)
    : HarshScoresCalculator {

    /**
     * Penalty per matching evaluation; iteration follows this insertion order, so results come out
     * as turning, braking, acceleration.
     */
    private val scoreWeights = mapOf(
            Pair(HarshDrivingEntryType.TURN, 0.1),
            Pair(HarshDrivingEntryType.BRAKING, 0.1),
            Pair(HarshDrivingEntryType.ACCELERATING, 0.05)
    )

    override fun calculateScores(transportId: String,
                                 transportStartTime: Long,
                                 transportEndTime: Long,
                                 transportType: TransportChangeType): List<SafetyScore> {
        val isMotorcycleTransport = transportType.isMotorcycleTransport
        val evaluations = filterEvaluations(transportId, transportStartTime, transportEndTime, isMotorcycleTransport)
                ?: return emptyList()

        val results = mutableListOf<SafetyScore>()
        for ((entryType, weight) in scoreWeights) {
            val scoreType = when (entryType) {
                HarshDrivingEntryType.TURN -> SafetyScoreType.HARSH_TURNING
                HarshDrivingEntryType.BRAKING -> SafetyScoreType.HARSH_BRAKING
                HarshDrivingEntryType.ACCELERATING -> SafetyScoreType.HARSH_ACCELERATION
                else -> null
            }
            if (scoreType != null) {
                // Harsh turning is not scored for motorcycle transports
                val resultSafetyScoreType = if (scoreType == SafetyScoreType.HARSH_TURNING && isMotorcycleTransport) null else scoreType
                if (resultSafetyScoreType != null) {
                    // Each evaluation reports at most one kind, the value in the field for this
                    // vehicle, so the count is how many evaluations report this kind.
                    val eventsCount = evaluations.count {
                        (if (isMotorcycleTransport) it.motorcycleEvaluation else it.carEvaluation) == entryType
                    }
                    // With three braking evaluations the raw value is 1 - 0.1 × 3 = 0.7 before
                    // toScoreValue; a motorcycle gets only braking and acceleration scores, a car
                    // all three.
                    results.add(SafetyScore(transportId, resultSafetyScoreType, (1 - weight * eventsCount).toScoreValue()))
                }
            }
        }
        return results
    }
}
