package com.dortelor.sdk.sensorstream.resampling

/**
 * Brings quaternion samples down to at most [desiredSampleRateHz], by the rule of
 * [SensorResampler]: samples gather in a bucket until one falls at least an interval after the
 * bucket's first; then the bucket's last sample is emitted (unless it lies a second or more before
 * the new one) and the new sample starts the next bucket. The open bucket carries over to the next
 * call.
 */
class QuaternionResamplingAlgorithm(desiredSampleRateHz: Int) {

    private val intervalMs = 1000.0 / desiredSampleRateHz
    private val bucket = mutableListOf<ResampledSample>()

    fun resample(samples: List<ResampledSample>): List<ResampledSample> {
        val emitted = mutableListOf<ResampledSample>()
        for (sample in samples) {
            if (bucket.isNotEmpty() && sample.timestamp - bucket.first().timestamp >= intervalMs) {
                val last = bucket.last()
                if (sample.timestamp - last.timestamp < 1000) {
                    emitted.add(last)
                }
                bucket.clear()
            }
            bucket.add(sample)
        }
        return emitted
    }
}
