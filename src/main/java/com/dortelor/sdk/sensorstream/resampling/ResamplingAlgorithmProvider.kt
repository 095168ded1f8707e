package com.dortelor.sdk.sensorstream.resampling

/**
 * Makes the resampling algorithms of the sensor streams, each for a highest sample rate.
 */
class ResamplingAlgorithmProvider {

    fun sensorResampler(maxFrequency: Int): SensorResampler = SensorResampler(maxFrequency)

    fun quaternionResampler(maxFrequency: Int): QuaternionResamplingAlgorithm =
        QuaternionResamplingAlgorithm(maxFrequency)
}
