package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportEventCreator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.coerceScore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * Default score calculator for the [CALL_WHILE_MOVING] event. It follows the formula
 * `score = 1 - cwmDuration / transportDuration`.
 */
class DefaultCwmScoreCalculator(override val callEventsProvider: TransportEventCreator) : CwmScoreCalculator {

  /**
   * Always returns a score. Unlike focus, a transport with no qualifying calls gets 1.0 rather
   * than no score.
   */
  override fun calculate(waypoints: List<TransportWaypoint>, transportId: String, startTime: Long, endTime: Long): SafetyScore {
    val formulaVariables = calculateFormulaVariables(waypoints, startTime, endTime) ?: return SafetyScore(
      transportId,
      SafetyScoreType.CALL_WHILE_MOVING,
      1.0 // fallback to perfect score if variables not found.
    )

    val cwmDuration = formulaVariables.callDurationDuringTransport
    val transportDuration = formulaVariables.transportDuration

    // For example, 3 min of calls in a 30 min transport gives 1 - 180000 / 1800000 = 0.9. Call
    // time longer than the transport would go negative and is clamped to 0.
    val score = (1.0 - cwmDuration.toDouble() / transportDuration.toDouble()).coerceScore()
    return SafetyScore(transportId, SafetyScoreType.CALL_WHILE_MOVING, score)
  }

  // 15 kilometers per hour in meters per second.
  override val speedThreshold = 4.166667f
}
