package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

/**
 * Crash signal report input. Every field, including coordinates, speed and crash time, is a
 * required String.
 */
data class SignalsInfoInput(
    val deviceUuid: String,
    val latitude: String,
    val longitude: String,
    val crashDateTime: String,
    val speedAtImpact: String,
    val confidence: String,
    val magnitude: String,
)
