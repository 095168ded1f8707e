/*
 * Resamples three-axis sensor series by copying offsets and measurement rows into a
 * SensorDataBatch tagged with the series type byte. The injected resampler then runs on that
 * batch, and the output is read back from the same batch. The first three channels are rebuilt
 * into a new TimeSeries that keeps the original base timestamp, type and reference points.
 */
package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeries
import com.dortelor.sdk.sensorstream.resampling.SensorDataBatch
import com.dortelor.sdk.sensorstream.resampling.SensorResampler
import com.dortelor.sdk.util.IntCollector

/**
 * A [TimeSeriesTransform] that resamples 3-axis sensor data (Accelerometer, Gyroscope).
 */
internal class ThreeAxisResampler(private val resamplingAlgorithm: SensorResampler) : TimeSeriesTransform {

    override fun resample(timeSeries: TimeSeries): TimeSeries {
        // If any of these three fields is null, the input is returned unchanged and no resampling
        // is done.
        val baseOffsets = timeSeries.baseOffsets ?: return timeSeries
        val baseTimestamp = timeSeries.baseTimestamp ?: return timeSeries
        val i16Measurements = timeSeries.i16Measurements ?: return timeSeries

        // Adapt data to resampling algorithm input
        val timestamps = IntCollector().apply { baseOffsets.forEach { addLong(it.toLong()) } }
        // Every measurement row is widened to Int, keeping row order, but only channels 1 to 3 are
        // read back.
        val samples = i16Measurements.map { axisData -> axisData.map { it.toInt() } }

        // Resample
        val data = SensorDataBatch(timeSeries.type.value.toByte())
        data.append(timestamps, samples)
        // The output is read from data after this call, so the resampled values must be left in
        // that batch.
        resamplingAlgorithm.resample(data)

        // Adapt resampling algorithm output to TimeSeries object
        return TimeSeries.TimeSeriesBuilder()
            .setBaseOffsets((0 until data.size()).map { data.timestamps.getLong(it).toInt() })
            .setBaseTimestamp(baseTimestamp)
            .setI16Measurements(
                listOf(
                    (0 until data.size()).map { data.channel1.getInt(it).toShort() },
                    (0 until data.size()).map { data.channel2.getInt(it).toShort() },
                    (0 until data.size()).map { data.channel3.getInt(it).toShort() },
                ),
            )
            .setType(timeSeries.type)
            .setAndroidSensorTimestampReferencePoints(timeSeries.androidSensorTimestampReferencePoints)
            .build()
    }
}
