/*
 * Contract for computing the SMOOTH score of one transport over its time range. Implementations
 * expose a window provider and a logger that the shared countHarshEvents extension uses to gather
 * counts.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.providers.HarshDrivingEvaluationEventsProvider
import com.dortelor.sdk.logging.Logger2

internal interface SmoothScoreCalculator {

    fun calculate(
        transportId: String,
        transportStartTime: Long,
        transportEndTime: Long,
        transportType: TransportChangeType
    ): SafetyScore?

    val harshDrivingEvaluationEventsProvider: HarshDrivingEvaluationEventsProvider

    val logger: Logger2
}
