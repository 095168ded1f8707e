/*
 * Holds a serializable time of day as separate hour and minute integers.
 */
package com.dortelor.semantic_time

import kotlinx.serialization.Serializable

@Serializable
data class LocalTime(
    val hour: Int,
    val minute: Int
)
