/*
 * Resamples quaternion orientation series stored as short integers scaled by 1000. The method
 * rebuilds the rows as double-valued samples, passes them to the injected algorithm, and scales
 * the output back into four short rows. The base timestamp, type and reference points are copied
 * from the input unchanged. Missing data does not short-circuit: the algorithm is still called
 * with an empty list.
 */
package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeries
import com.dortelor.sdk.sensorstream.resampling.QuaternionResamplingAlgorithm
import com.dortelor.sdk.sensorstream.resampling.ResampledSample

/**
 * A [TimeSeriesTransform] that resamples Quaternion orientation data.
 */
internal class QuaternionResampler(private val resamplingAlgorithm: QuaternionResamplingAlgorithm) :
    TimeSeriesTransform {
    override fun resample(timeSeries: TimeSeries): TimeSeries {
        val baseOffsets = timeSeries.baseOffsets
        val i16Measurements = timeSeries.i16Measurements

        // Adapt data to resampling algorithm input
        val data = if (baseOffsets == null || i16Measurements == null || i16Measurements.size < 4) {
            // Missing offsets or measurements, or fewer than four rows, give an empty input, so
            // the result has no samples.
            emptyList()
        } else {
            val ax = i16Measurements[0]
            val ay = i16Measurements[1]
            val az = i16Measurements[2]
            val gc = i16Measurements[3]
            // Sample count follows baseOffsets, so each of the first four rows must be at least as
            // long; a stored 500 becomes 0.5.
            baseOffsets.indices.map {
                ResampledSample(
                    baseOffsets[it],
                    ax[it] / 1000.0,
                    ay[it] / 1000.0,
                    az[it] / 1000.0,
                    gc[it] / 1000.0
                )
            }
        }

        // Resample
        val resampled = resamplingAlgorithm.resample(data)

        // Adapt resampling algorithm output to TimeSeries object
        val ax = mutableListOf<Short>()
        val ay = mutableListOf<Short>()
        val az = mutableListOf<Short>()
        val gc = mutableListOf<Short>()
        resampled.forEach {
            // Scaling truncates toward zero, so 0.7079 becomes 707; toShort keeps only the low 16
            // bits of out-of-range values.
            ax.add((it.q0 * 1000).toInt().toShort())
            ay.add((it.q1 * 1000).toInt().toShort())
            az.add((it.q2 * 1000).toInt().toShort())
            gc.add((it.q3 * 1000).toInt().toShort())
        }
        // Offsets come from the resampled timestamps narrowed with toInt, while the base timestamp
        // is reused.
        return TimeSeries.TimeSeriesBuilder()
            .setBaseOffsets(resampled.map { it.timestamp.toInt() })
            .setBaseTimestamp(timeSeries.baseTimestamp)
            .setI16Measurements(listOf(ax, ay, az, gc))
            .setType(timeSeries.type)
            .setAndroidSensorTimestampReferencePoints(timeSeries.androidSensorTimestampReferencePoints)
            .build()
    }
}
