/*
 * Walks the transport states by hand, calling nextState with a classified mode, two times and a
 * flag, and checks which state comes back, if any, and what event it builds.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states

import com.dortelor.sdk.eventtimeline.thrift.ThriftStore
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TransportStateTransitionsTest {

    private val detector = TransportChangeDetector { ThriftStore() }

    @Test
    fun aBriefIdleInsideACarTripResumesTheCarWhileAnotherModeStartsANewTransport() {
        val car = CarState(detector, 1_000L, 2_000L, false)
        // A further car classification while in the car state returns null, meaning the state is
        // kept.
        assertNull(car.nextState(ClassifiedTransportMode.CAR, 1_500L, 2_500L, false))

        // IDLE gives a state that builds no event; a CAR classification from it returns the very
        // same car object.
        val idle = car.nextState(ClassifiedTransportMode.IDLE, 2_100L, 2_200L, false)!!
        assertNull(idle.buildEvent())
        assertSame(car, idle.nextState(ClassifiedTransportMode.CAR, 2_300L, 2_400L, false))

        // A WALKING classification from idle starts a new state at the first time; its event uses
        // the first time as event time and the second as ingestion time.
        val walking = idle.nextState(ClassifiedTransportMode.WALKING, 2_300L, 2_400L, false)!!
        assertTrue(walking is WalkingState)
        assertEquals(2_300L, walking.startTime)
        val event = walking.buildEvent()!!.build()
        assertEquals(2_300L, event.eventTime)
        assertEquals(2_400L, event.ingestionTime)
        assertNotNull(event.eventProperty.transportChangeEvent!!.transportState.walkingState)
    }

    @Test
    fun ignoringUnprocessedEventsEndsTheNextTransportAtTheCurrentStatesEnd() {
        // With the flag true, the next state ends at the car's end, 2000, rather than the
        // classification's 5000, and the car reports ACTION_IGNORE.
        val car = CarState(detector, 1_000L, 2_000L, true)

        val bus = car.nextState(ClassifiedTransportMode.BUS, 2_100L, 5_000L, true)!!

        assertEquals(2_000L, bus.endTime)
        assertEquals(State.UnprocessedEventAction.ACTION_IGNORE, car.unprocessedEventAction)
    }
}
