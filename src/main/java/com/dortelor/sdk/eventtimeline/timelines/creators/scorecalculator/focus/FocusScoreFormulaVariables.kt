package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus

/**
 * Represents the variables required to calculate the score of [FOCUS].
 */
data class FocusScoreFormulaVariables(
  val phoneUsageDuration: Long,
  val transportDurationMillis: Long
)
