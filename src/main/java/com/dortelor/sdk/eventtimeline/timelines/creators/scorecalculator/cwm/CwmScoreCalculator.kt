package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportEventCreator
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

/**
 * This is the score calculator for the [CALL_WHILE_MOVING] event.
 */
interface CwmScoreCalculator {

  /**
   * Current speed threshold for call detection. This is in m/s and corresponds to 15 km/h.
   */
  val speedThreshold: Float

  /**
   * Provides transport call events between start and end times.
   */
  val callEventsProvider: TransportEventCreator

  /**
   * Calculates the score from the given [waypoints] over a period of time ([startTime] - [endTime]).
   */
  fun calculate(waypoints: List<TransportWaypoint>, transportId: String, startTime: Long, endTime: Long): SafetyScore
}
