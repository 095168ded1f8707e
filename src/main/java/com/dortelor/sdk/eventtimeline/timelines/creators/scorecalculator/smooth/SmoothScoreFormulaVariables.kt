/*
 * Holds the harsh window count and the total window count that both smooth formulas divide.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.smooth

internal data class SmoothScoreFormulaVariables(
    val harshEventsCount: Int,
    val windowsCount: Int,
)
