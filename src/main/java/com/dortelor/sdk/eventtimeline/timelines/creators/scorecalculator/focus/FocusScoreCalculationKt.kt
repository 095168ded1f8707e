/*
 * Both focus calculators call this. It fetches phone usage evaluations for the window, logs and
 * returns null when there are none, and otherwise sums the durations of in-use entries.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.focus

/**
 * Calculates formula variables required for the [FOCUS] score calculation.
 */
fun FocusScoreCalculator.calculateFormulaVariables(
  transportId: String,
  transportStartTime: Long,
  transportEndTime: Long
): FocusScoreFormulaVariables? {
  val phoneUsageEvents = phoneUsageEventsProvider.getPhoneUsageEvaluations(transportStartTime, transportEndTime)

  // An empty list differs from a list with no in-use entries: the latter gives a usage of 0 and a
  // perfect score.
  if (phoneUsageEvents.isEmpty()) {
    logger.log(
      "Skipping the focus score calculation for the transport %s: no phone usage evaluations found.".format(
        transportId
      )
    )
    return null
  }

  // Total phone usage duration during transport.
  val phoneUsageDurationDuringTransport: Long = phoneUsageEvents.filter {
    it.isPhoneInUse
  }.map {
    it.duration
  }.sum()

  // The transport duration is end minus start, independent of the evaluations' span.
  val baseFocusCalcVars = FocusScoreFormulaVariables(
    phoneUsageDurationDuringTransport,
    transportEndTime - transportStartTime
  )

  return baseFocusCalcVars
}
