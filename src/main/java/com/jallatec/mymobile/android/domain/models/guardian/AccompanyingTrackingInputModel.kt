/*
 * Input for one tracking signal: device, battery, coordinates, duration and order.
 */
package com.jallatec.mymobile.android.domain.models.guardian

/**
 * The coordinates are strings, and token, lastSignal and trackingMode are nullable.
 */
data class AccompanyingTrackingInputModel(
    val token: String?,
    val batteryLevel: Int,
    val idDevice: String,
    val locationX: String,
    val locationY: String,
    val durationInSeconds: Int,
    val orderSignal: Int,
    val setDefaultTimer: Boolean,
    val lastSignal: Boolean?,
    val trackingMode: Int?
)
