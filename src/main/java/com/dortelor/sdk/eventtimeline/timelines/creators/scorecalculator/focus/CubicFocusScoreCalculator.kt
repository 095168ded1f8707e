/*
 * Scores FOCUS more steeply than the linear variant: the phone usage share is tripled, subtracted
 * from 1, cubed and clamped to [0, 1]. It shares the variable gathering with the linear calculator
 * through the calculateFormulaVariables extension.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.coerceScore
import com.dortelor.sdk.eventtimeline.timelines.providers.PhoneUsageEventsProvider
import com.dortelor.sdk.logging.Logger2
import kotlin.math.pow

/**
 * Score calculator for the [FOCUS] event. It follows the formula
 * `score = (1 - 3 * phoneUsageDuration / transportDuration)^3`.
 */
@InjectUsing(componentName = "FocusScoreCalculator")
class CubicFocusScoreCalculator(
  override val logger: Logger2,
  override val phoneUsageEventsProvider: PhoneUsageEventsProvider
) : FocusScoreCalculator {

  override fun calculate(transportId: String, transportStartTime: Long, transportEndTime: Long): SafetyScore? {
    // A null result means no phone usage evaluations were found, and it is passed on as no score.
    val focusCalcVars = calculateFormulaVariables(transportId, transportStartTime, transportEndTime) ?: return null

    // For example, 10 minutes of usage in a 60-minute transport gives base 1 - 30/60 = 0.5.
    val base =
      1.0 - (focusCalcVars.phoneUsageDuration.toDouble() * 3.0) / focusCalcVars.transportDurationMillis.toDouble()
    // Cubing 0.5 gives 0.125. Above one third usage the base and its cube turn negative, and
    // clamping yields 0.
    val score = base.pow(3.0).coerceScore()

    return SafetyScore(transportId, SafetyScoreType.FOCUS, score)
  }
}
