/*
 * Feeds 200 Hz accelerometer data through the EventBus to SensorDataResampler and checks the
 * resampled event it publishes back on the bus. An executor that runs each task inline makes
 * publishing synchronous, so the results are in place as soon as publish returns.
 */
package com.dortelor.sdk.sensorstream.resampling

import com.dortelor.core.model.events.Event
import com.dortelor.core.model.events.EventProperty
import com.dortelor.core.model.events.ResampledSensorDataEvent
import com.dortelor.core.model.events.SensorDataEvent
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.EventContext
import com.dortelor.sdk.events.EventHandler
import com.dortelor.sdk.events.EventProcessor
import com.dortelor.sdk.sensorstream.SensorType
import com.dortelor.sdk.threading.executors.TaskExecutor2
import com.dortelor.sdk.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Test

class SensorDataResamplerTest {

    private val direct = object : TaskExecutor2() {
        override fun execute(task: Runnable) = task.run()
    }

    @Test
    fun accelerometerDataAt200HzIsPostedAgainAt100Hz() {
        val bus = EventBus(Clock())
        val resampled = mutableListOf<EventContext<ResampledSensorDataEvent>>()
        bus.subscribe(ResampledSensorDataEvent::class.java, object : EventHandler<ResampledSensorDataEvent>(direct, "test") {
            override fun handle(context: EventContext<ResampledSensorDataEvent>) { resampled.add(context) }
        })
        SensorDataResampler(bus, direct, ResamplingAlgorithmProvider(), EventProcessor()).subscribe()

        // Twenty samples 5 apart, 0 to 95; axis 0 holds the offset, axis 1 its negative and axis 2
        // twice it.
        val offsets = (0 until 20).map { it * 5 }
        val data = SensorDataEvent.SensorDataEventBuilder()
            .setType(SensorType.ACCELEROMETER.toEventConstant())
            .setBaseTimestamp(1_000L)
            .setBaseOffsets(offsets)
            .setI32Measurements(listOf(offsets, offsets.map { -it }, offsets.map { 2 * it }))
            .build()
        bus.publish(Event.EventBuilder().setEventTime(5_000L)
            .setEventProperty(EventProperty.Builder().set(data).build()))

        assertEquals(1, resampled.size)
        val event = resampled[0].event
        // The output keeps the samples at original offsets 5, 15 up to 85: the first offset, 5,
        // moves into the base timestamp (1_000 + 5), the rest become offsets 0 to 80, and 95 is
        // not among them.
        assertEquals(1_005L, event.baseTimestamp)
        assertEquals((0 until 9).map { it * 10 }, event.baseOffsets)
        assertEquals((0 until 9).map { -(5 + it * 10) }, event.i32Measurements[1])
        // The event time is 5_000 plus the same 5 that shifted the base timestamp.
        assertEquals(5_005L, resampled[0].eventTime)
    }
}
