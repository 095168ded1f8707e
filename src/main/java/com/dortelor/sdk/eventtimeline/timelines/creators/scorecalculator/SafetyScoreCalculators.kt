/*
 * Picks which injected score calculator serves each safety score category, reading the configured
 * score calculator version every time a property is read. A version of exactly 2 selects focusV2,
 * legalV2 and smoothV2, and any other value selects their V1 counterparts. The CWM and harsh
 * calculators do not depend on the version. A version change therefore takes effect on the next
 * property read, while callers that kept an earlier returned instance go on using it.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator

import com.dortelor.sdk.configuration.ConfigurationManager
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm.CwmScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm.DefaultCwmScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus.CubicFocusScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus.FocusScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus.LinearFocusScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.harsh.HarshScoresCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.harsh.HarshScoresCalculatorV1
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.LegalScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.LegalScoreCalculatorV1
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal.LegalScoreCalculatorV2
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth.SmoothScoreCalculator
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth.SmoothScoreCalculatorV1
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth.SmoothScoreCalculatorV2

/**
 * Provides safety score calculators.
 */
internal class SafetyScoreCalculators(
  private val configurationManager: ConfigurationManager,
  private val cwmV1: DefaultCwmScoreCalculator,
  private val focusV1: LinearFocusScoreCalculator,
  private val focusV2: CubicFocusScoreCalculator,
  private val legalV1: LegalScoreCalculatorV1,
  private val legalV2: LegalScoreCalculatorV2,
  private val smoothV1: SmoothScoreCalculatorV1,
  private val smoothV2: SmoothScoreCalculatorV2,
  private val harshScoresV1: HarshScoresCalculatorV1
) {
  val cwmCalculator: CwmScoreCalculator
    get() {
      // The configuration is not consulted, so every caller gets the same cwmV1 instance.
      return cwmV1
    }

  val focusCalculator: FocusScoreCalculator
    get() {
      // Only the value 2 picks the cubic calculator. Values such as 1, 3 or 0 all fall through to
      // the linear one.
      return if (configurationManager.scoreCalculatorVersion == 2) {
        focusV2
      } else {
        focusV1
      }
    }

  val harshScoresCalculator: HarshScoresCalculator
    get() {
      // The when has only an else branch, so every version returns harshScoresV1.
      return when (configurationManager.scoreCalculatorVersion) {
        else -> harshScoresV1
      }
    }

  val legalCalculator: LegalScoreCalculator
    get() {
      // Same rule as the focus getter: 2 selects legalV2 and anything else selects legalV1.
      return if (configurationManager.scoreCalculatorVersion == 2) {
        legalV2
      } else {
        legalV1
      }
    }

  val smoothCalculator: SmoothScoreCalculator
    get() {
      // Same rule again: 2 selects smoothV2 and anything else selects smoothV1.
      return if (configurationManager.scoreCalculatorVersion == 2) {
        smoothV2
      } else {
        smoothV1
      }
    }
}
