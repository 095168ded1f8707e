/*
 * Collects call events in the transport window, keeps those fast enough, and pairs their summed
 * length with the window length.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * Calculates formula variables required for the [CALL_WHILE_MOVING] score calculation.
 */
fun CwmScoreCalculator.calculateFormulaVariables(
  waypoints: List<TransportWaypoint>,
  startTime: Long,
  endTime: Long
): CwmScoreFormulaVariables? {
  // Events without a max speed are dropped. The threshold check is inclusive.
  val callsWhileMoving = callEventsProvider.buildTransportEvents(startTime, endTime, waypoints)
    .filter { it.maxSpeedMps != null && it.maxSpeedMps!! >= speedThreshold }

  if (callsWhileMoving.isEmpty()) {
    // DefaultCwmScoreCalculator turns this null into a score of 1.0.
    return null
  }

  // For example, calls of 60000 and 30000 sum to 90000.
  val callDurationDuringTransport = callsWhileMoving
    .map { it.end - it.start }
    .sum()

  return CwmScoreFormulaVariables(callDurationDuringTransport, endTime - startTime)
}
