package com.dortelor.sdk.eventtimeline.timelines.creators

/**
 * One safety score of a transport, between 0 and 1.
 */
data class SafetyScore(val transportId: String, val type: SafetyScoreType, val value: Double)
