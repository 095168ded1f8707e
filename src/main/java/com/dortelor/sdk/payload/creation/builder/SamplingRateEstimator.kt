package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeries

internal object SamplingRateEstimator {
    /**
     * Estimates the sampling rate (Hz) of a TimeSeries based on its timestamps.
     *
     * @return The sampling frequency in Hertz (Hz), or 0.0 if it cannot be calculated.
     */
    @JvmStatic
    fun computeFrequency(timeSeries: TimeSeries): Float {
        val offsets = timeSeries.baseOffsets ?: emptyList()
        if (offsets.size < 2) {
            return 0f
        }

        // Zero or negative gaps from duplicate or out-of-order offsets are dropped before
        // averaging.
        val diffs = offsets.zipWithNext { a, b -> b - a }.filter { it > 0 }
        if (diffs.isEmpty()) {
            return 0f
        }

        val average = diffs.average()
        if (average <= 0) {
            return 0f
        }

        // Offsets are taken as milliseconds: an average gap of 20 gives 50 Hz.
        return (1000.0 / average).toFloat()
    }
}
