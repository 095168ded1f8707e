/*
 * Drives TransportChangeDetector2 through a real event bus with a fixed clock and an executor that
 * runs tasks on the calling thread, so each publish is fully handled before the next line. After
 * the detector subscribes, an SDK-initialized event, a moving-state event and a car classification
 * are published in time order. Exactly one transport change is expected, carrying a car state and
 * the classification's time.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector

import com.dortelor.core.model.events.Event
import com.dortelor.core.model.events.EventProperty
import com.dortelor.core.model.events.MovingStateEvent
import com.dortelor.core.model.events.SdkInitializedEvent
import com.dortelor.core.model.events.TransportChangeEvent
import com.dortelor.core.model.events.TransportClassificationEvent
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.EventContext
import com.dortelor.sdk.events.EventFactory
import com.dortelor.sdk.events.EventHandler
import com.dortelor.sdk.events.EventProcessor
import com.dortelor.sdk.events.EventStore
import com.dortelor.sdk.eventtimeline.thrift.ThriftStore
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.threading.executors.TaskExecutor2
import com.dortelor.sdk.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransportChangeDetector2Test {

    private val direct = object : TaskExecutor2() {
        // Running each task inline keeps handling synchronous and makes the size check below
        // deterministic.
        override fun execute(task: Runnable) = task.run()
    }
    private val clock = object : Clock() {
        override fun now() = 10_000L
    }
    private val bus = EventBus(clock)
    /**
     * The same store object is given to both the detector and the state evaluator.
     */
    private val store = EventStore(RuntimeEnvironment.getApplication(), EventFactory())

    @Test
    fun aCarClassificationWhileMovingStartsACarTransport() {
        val detector = TransportChangeDetector2(Logger2(), clock, bus, direct, ThriftStore(), store,
            TransportChangeStateEvaluator(store, EventFactory(), EventProcessor()), EventFactory())
        val changes = mutableListOf<EventContext<TransportChangeEvent>>()
        // Collects every TransportChangeEvent the bus delivers, through the same inline executor.
        bus.subscribe(TransportChangeEvent::class.java, object : EventHandler<TransportChangeEvent>(direct, "test") {
            override fun handle(context: EventContext<TransportChangeEvent>) { changes.add(context) }
        })
        detector.subscribe()

        // Event and ingestion times are set equal for each event, rising from 10000 to 12000.
        bus.publish(event(10_000L, EventProperty.Builder().set(SdkInitializedEvent.Builder().build())))
        bus.publish(event(11_000L, EventProperty.Builder().set(MovingStateEvent.MovingStateEventBuilder().build())))
        // The classification's mode, confidence and duration are passed as raw values.
        bus.publish(event(12_000L, EventProperty.Builder().set(TransportClassificationEvent.Builder()
            .setConfidences(mapOf(8.toByte() to 90.toByte())).setDurationMillis(5_000).setTransportMode(8).build())))

        // Only one change is expected, so the first two events alone do not publish one.
        assertEquals(1, changes.size)
        assertNotNull(changes[0].event.transportState.carState)
        // The change takes the classification's time, 12000, not the clock's 10000.
        assertEquals(12_000L, changes[0].eventTime)
    }

    private fun event(time: Long, property: EventProperty.Builder) =
        Event.EventBuilder().setEventTime(time).setIngestionTime(time).setEventProperty(property.build())
}
