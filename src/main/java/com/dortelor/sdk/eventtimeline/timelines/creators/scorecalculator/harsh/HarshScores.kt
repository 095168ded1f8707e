/*
 * Collects the harsh-driving evaluations between the transport's start and end times that carry a
 * result for the given vehicle kind: a motorcycle result for motorcycles, a car result otherwise.
 * When none qualify, it logs and returns null so the caller can skip scoring.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.harsh

import com.dortelor.sdk.ondevice.internal.HarshDrivingEvaluation

internal fun HarshScoresCalculator.filterEvaluations(transportId: String,
                                                      transportStartTime: Long,
                                                      transportEndTime: Long,
                                                      isMotorcycle: Boolean): List<HarshDrivingEvaluation>? {
    val harshDrivingEvaluations = mutableListOf<HarshDrivingEvaluation>()
    for (evaluation in harshDrivingEvaluationEventsProvider.findEvaluations(transportStartTime, transportEndTime)) {
        if ((isMotorcycle && evaluation.motorcycleEvaluation != null) ||
            (!isMotorcycle && evaluation.carEvaluation != null)) {
            harshDrivingEvaluations.add(evaluation)
        }
    }

    if (harshDrivingEvaluations.isEmpty()) {
        logger.log(String.format("Skipping the harsh scores calculation for the transport %s: no harsh driving evaluations found.", transportId))
        // Null, rather than an empty list, marks the skip, and HarshScoresCalculatorV1 turns it
        // into no scores.
        return null
    }

    return harshDrivingEvaluations
}
