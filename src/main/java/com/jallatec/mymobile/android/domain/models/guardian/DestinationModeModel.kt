/*
 * Holds longitude, latitude and radius as plain strings, leaving any numeric parsing to callers.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class DestinationModeModel(
    val longitude: String,
    val latitude: String,
    val radius: String
)
