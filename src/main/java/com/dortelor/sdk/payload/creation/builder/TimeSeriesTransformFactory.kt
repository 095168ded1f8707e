package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeriesType
import com.dortelor.sdk.sensorstream.resampling.ResamplingAlgorithmProvider

/**
 * Creates [TimeSeriesTransform] instances based on the provided [TimeSeriesType].
 */
internal class TimeSeriesTransformFactory(private val resamplingAlgorithmProvider: ResamplingAlgorithmProvider) {

    /**
     * Creates a resampling [TimeSeriesTransform], or returns null if the data should be omitted.
     *
     * @param type The type of the sensor data.
     * @return A [TimeSeriesTransform] instance, or `null` if the [TimeSeriesTransform] doesn't have to be created.
     */
    fun createTransform(type: TimeSeriesType, maxFrequency: Int): TimeSeriesTransform? =
        when (type) {
            // Both accelerometer types share the three-axis path, each call getting a new
            // resampler capped at maxFrequency.
            TimeSeriesType.ACCELEROMETER_ANDROID_G, TimeSeriesType.ACCELEROMETER -> ThreeAxisResampler(
                resamplingAlgorithmProvider.sensorResampler(maxFrequency)
            )

            TimeSeriesType.GYROSCOPE -> ThreeAxisResampler(resamplingAlgorithmProvider.sensorResampler(maxFrequency))
            TimeSeriesType.QUATERNION -> QuaternionResampler(resamplingAlgorithmProvider.quaternionResampler(maxFrequency))
            // A null result tells the caller to leave magnetometer data out. With no else branch,
            // any new enum value must be handled here for this to compile.
            TimeSeriesType.MAGNETOMETER -> null
        }
}
