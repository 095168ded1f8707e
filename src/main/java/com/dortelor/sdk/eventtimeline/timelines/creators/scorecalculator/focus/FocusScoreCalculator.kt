package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.providers.PhoneUsageEventsProvider
import com.dortelor.sdk.logging.Logger2

/**
 * This is the score calculator for the [FOCUS] event.
 */
interface FocusScoreCalculator {

  /**
   * Provides phone usage events between start and end times.
   */
  val phoneUsageEventsProvider: PhoneUsageEventsProvider

  /**
   * Expose the logger.
   */
  val logger: Logger2

  /**
   * Calculates the score from the phone usage events over a period of time ([transportStartTime] - [transportEndTime]).
   * The score returned should be between 0 (low focus) and 1 (high focus).
   */
  fun calculate(transportId: String, transportStartTime: Long, transportEndTime: Long): SafetyScore?
}
