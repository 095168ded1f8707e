package com.dortelor.sdk.sensorstream.resampling

/**
 * One orientation sample: its time offset in milliseconds and its quaternion components.
 */
data class ResampledSample(
    val timestamp: Int,
    val q0: Double,
    val q1: Double,
    val q2: Double,
    val q3: Double,
)
