/*
 * Scores FOCUS as one minus the share of the transport during which the phone was in use, clamped
 * to [0, 1]. The phone usage total and transport duration come from the calculateFormulaVariables
 * extension it shares with the cubic calculator.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.coerceScore
import com.dortelor.sdk.eventtimeline.timelines.providers.PhoneUsageEventsProvider
import com.dortelor.sdk.logging.Logger2

/**
 * Default score calculator for the [FOCUS] event. It follows the formula
 * `score = 1 - phoneUsageDuration / transportDuration`.
 */
@InjectUsing(componentName = "FocusScoreCalculator")
class LinearFocusScoreCalculator(
  override val logger: Logger2,
  override val phoneUsageEventsProvider: PhoneUsageEventsProvider
) : FocusScoreCalculator {

  override fun calculate(transportId: String, transportStartTime: Long, transportEndTime: Long): SafetyScore? {
    // A null result means no phone usage evaluations were found for the window, so no score is
    // returned.
    val focusCalcVars = calculateFormulaVariables(transportId, transportStartTime, transportEndTime) ?: return null

    // For example, 10 minutes of usage in 60 minutes gives 1 - 10/60 ≈ 0.833, where the cubic
    // variant gives 0.125. Usage longer than the transport goes negative and clamps to 0.
    return SafetyScore(
      transportId,
      SafetyScoreType.FOCUS,
      (1 - focusCalcVars.phoneUsageDuration.toDouble() / focusCalcVars.transportDurationMillis.toDouble()).coerceScore()
    )
  }
}
