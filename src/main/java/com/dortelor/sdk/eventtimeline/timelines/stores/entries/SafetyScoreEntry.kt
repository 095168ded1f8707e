package com.dortelor.sdk.eventtimeline.timelines.stores.entries

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType

/**
 * A stored safety score of a transport, between 0 and 1.
 */
data class SafetyScoreEntry(val transportId: String, val type: SafetyScoreType, val value: Double)
