/*
 * Checks the state returned by the evaluator's a call for events held in an EventStore, with a
 * detector whose ThriftStore builds the stored events. In one case a stored car transport change
 * is expected back as a CarState with its own times. In the other, a later moving-state event is
 * stored too and an OffTheGridState is expected, from the passed time to that event's time.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector

import com.dortelor.core.model.events.Event
import com.dortelor.core.model.events.EventProperty
import com.dortelor.core.model.events.MovingStateEvent
import com.dortelor.sdk.events.EventFactory
import com.dortelor.sdk.events.EventProcessor
import com.dortelor.sdk.events.EventStore
import com.dortelor.sdk.eventtimeline.thrift.ThriftStore
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.CarState
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.OffTheGridState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransportChangeStateEvaluatorTest {

    private val events = ThriftStore()
    /**
     * The detector is built from a lambda returning the same ThriftStore that builds the stored
     * car event.
     */
    private val detector = TransportChangeDetector { events }
    private val store = EventStore(RuntimeEnvironment.getApplication(), EventFactory())
    private val evaluator = TransportChangeStateEvaluator(store, EventFactory(), EventProcessor())

    @Test
    fun theStoredTransportChangeSinceTheStartIsResumedWithItsTimes() {
        // A car change from 1000 to 5000; with 500 passed, a CarState with exactly those times is
        // expected.
        store.store(events.car(1_000L, 5_000L).build())

        val state = evaluator.a(detector, 500L)

        assertTrue(state is CarState)
        assertEquals(1_000L, state.startTime)
        assertEquals(5_000L, state.endTime)
    }

    @Test
    fun withNoTransportChangeSinceTheStartTheDeviceIsOffTheGridUpToTheLastMovingState() {
        store.store(events.car(1_000L, 5_000L).build())
        // A moving-state event at 7000, after the car change.
        store.store(Event.EventBuilder().setEventTime(7_000L).setIngestionTime(7_000L)
            .setEventProperty(EventProperty.Builder().set(MovingStateEvent.MovingStateEventBuilder().build()).build())
            .build())

        // With 6000 passed, the car change at 1000 is earlier, and an OffTheGridState from 6000 to
        // 7000 is expected.
        val state = evaluator.a(detector, 6_000L)

        assertTrue(state is OffTheGridState)
        assertEquals(6_000L, state.startTime)
        assertEquals(7_000L, state.endTime)
    }
}
