/*
 * Holds the summed squared speeding ratios and the filtered waypoint count that divides them.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

internal data class LegalScoreFormulaVariables(val sumOfWeightedSpeeding: Double, val filteredWaypointsCount: Int)
