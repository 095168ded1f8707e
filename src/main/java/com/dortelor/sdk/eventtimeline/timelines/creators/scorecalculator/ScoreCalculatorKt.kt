package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator

/**
 * Clamp the score between 0 and 1.
 */
fun Double.coerceScore(): Double = this.coerceIn(0.0, 1.0)

/**
 * A computed formula result as a reported score value, clamped between 0 and 1.
 */
fun Double.toScoreValue(): Double = this.coerceScore()
