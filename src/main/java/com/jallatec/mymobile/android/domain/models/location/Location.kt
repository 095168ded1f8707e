package com.jallatec.mymobile.android.domain.models.location

/**
 * A device position; accuracy in metres.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Int = 0
)
