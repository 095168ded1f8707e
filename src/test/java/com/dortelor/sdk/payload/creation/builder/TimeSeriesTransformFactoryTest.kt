/*
 * Builds 16-bit time series and checks which sensor types TimeSeriesTransformFactory can resample
 * to 10 Hz and what the resampled series keeps.
 */
package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeries
import com.dortelor.core.model.thrift.TimeSeriesType
import com.dortelor.sdk.sensorstream.resampling.ResamplingAlgorithmProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeSeriesTransformFactoryTest {

    private val factory = TimeSeriesTransformFactory(ResamplingAlgorithmProvider())
    /**
     * Thirty offsets 10 apart, 0 to 290, give the 100 Hz input; each axis stores offset plus axis
     * index, so a value shows which sample and axis it came from.
     */
    private val offsets = (0 until 30).map { it * 10 }

    private fun series(type: TimeSeriesType, axes: Int) = TimeSeries.TimeSeriesBuilder()
        .setType(type)
        .setBaseTimestamp(1_000L)
        .setBaseOffsets(offsets)
        .setI16Measurements((0 until axes).map { axis -> offsets.map { (it + axis).toShort() } })
        .build()

    @Test
    fun a100HzSeriesKeepsTheLastSampleOfEach100MsAt10Hz() {
        val gyroscope = factory.createTransform(TimeSeriesType.GYROSCOPE, 10)!!.resample(series(TimeSeriesType.GYROSCOPE, 3))
        // Windows 0 to 90 and 100 to 190 keep their last samples; the expected result has nothing
        // from the window 200 to 290.
        assertEquals(listOf(90, 190), gyroscope.baseOffsets)
        assertEquals(listOf<Short>(91, 191), gyroscope.i16Measurements!![1])
        assertEquals(1_000L, gyroscope.baseTimestamp)

        val quaternion = factory.createTransform(TimeSeriesType.QUATERNION, 10)!!.resample(series(TimeSeriesType.QUATERNION, 4))
        assertEquals(listOf(90, 190), quaternion.baseOffsets)
        assertEquals(listOf<Short>(93, 193), quaternion.i16Measurements!![3])

        assertNull(factory.createTransform(TimeSeriesType.MAGNETOMETER, 10))
    }
}
