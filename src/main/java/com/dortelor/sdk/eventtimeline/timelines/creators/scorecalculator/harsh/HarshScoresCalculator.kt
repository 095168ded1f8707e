/*
 * Contract for harsh-driving scorers: implementations expose a logger and an evaluation provider
 * for the shared filterEvaluations extension, and return safety scores for one transport's time
 * window and type.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.harsh

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.providers.HarshDrivingEvaluationEventsProvider
import com.dortelor.sdk.logging.Logger2

internal interface HarshScoresCalculator {

    val logger: Logger2
    val harshDrivingEvaluationEventsProvider: HarshDrivingEvaluationEventsProvider

    fun calculateScores(transportId: String,
                        transportStartTime: Long,
                        transportEndTime: Long,
                        transportType: TransportChangeType): List<SafetyScore>

}
