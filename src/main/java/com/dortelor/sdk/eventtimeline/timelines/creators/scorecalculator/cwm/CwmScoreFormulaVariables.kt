package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm

/**
 * Represents the variables required to calculate the score of [CALL_WHILE_MOVING] based on formula
 * `score = 1 - callWhileMovingDuration / transportDuration`.
 */
data class CwmScoreFormulaVariables(val callDurationDuringTransport: Long, val transportDuration: Long)
