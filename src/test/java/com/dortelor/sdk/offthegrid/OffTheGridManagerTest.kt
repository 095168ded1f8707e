/*
 * Feeds geofence-timeout control messages through an event bus into OffTheGridManager by way of
 * OffTheGridControlListener, with an inline executor so each send is handled at once. A first
 * timeout puts the manager off the grid and publishes an enabled OffTheGridEvent, a repeated
 * timeout publishes nothing more, and the resolution message clears the state and publishes the
 * disabled event. computeForTime then reports which reasons were active at a given time.
 */
package com.dortelor.sdk.offthegrid

import com.dortelor.core.model.events.OffTheGridEvent
import com.dortelor.sdk.events.ControlMessage
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.EventContext
import com.dortelor.sdk.events.EventHandler
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.threading.executors.TaskExecutor
import com.dortelor.sdk.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OffTheGridManagerTest {

    private val direct = object : TaskExecutor() {
        override fun execute(task: Runnable) = task.run()
    }

    @Test
    fun aGeofenceTimeoutPutsTheDeviceOffTheGridUntilItIsResolved() {
        val bus = EventBus(Clock())
        val manager = OffTheGridManager(RuntimeEnvironment.getApplication(), bus, direct, Clock(), Logger2(), null)
        val published = mutableListOf<EventContext<OffTheGridEvent>>()
        bus.subscribe(OffTheGridEvent::class.java, object : EventHandler<OffTheGridEvent>(direct, "test") {
            override fun handle(context: EventContext<OffTheGridEvent>) { published.add(context) }
        })
        // One listener instance handles both the timeout and its resolution.
        val listener = OffTheGridControlListener(manager, direct, "OffTheGridManager", 2)
        bus.register(ControlMessage.GEOFENCE_TIMEOUT_OTG, listener)
        bus.register(ControlMessage.GEOFENCE_TIMEOUT_OTG_RESOLVED, listener)

        bus.send(ControlMessage.GEOFENCE_TIMEOUT_OTG, 1_000L)
        // A second timeout while already off the grid adds no event; the published list below
        // holds only two.
        bus.send(ControlMessage.GEOFENCE_TIMEOUT_OTG, 1_500L)
        assertTrue(manager.isOffTheGrid)
        bus.send(ControlMessage.GEOFENCE_TIMEOUT_OTG_RESOLVED, 2_000L)

        assertFalse(manager.isOffTheGrid)
        // The same reason code is published enabled and then disabled.
        assertEquals(listOf(12.toByte() to true, 12.toByte() to false),
            published.map { it.event.reason to it.event.enabled })
        // Event times are the send times of the first timeout and the resolution, not of the
        // repeated timeout.
        assertEquals(listOf(1_000L, 2_000L), published.map { it.eventTime })
        // Before the first timeout there is no record and null comes back; at 1800 the reason is
        // active; at 2000, the resolution time, the set is empty rather than null, so the
        // resolution instant already counts as resolved.
        assertNull(OffTheGridManager.computeForTime(manager, 500L))
        assertEquals(setOf(12.toByte()), OffTheGridManager.computeForTime(manager, 1_800L))
        assertEquals(emptySet<Byte>(), OffTheGridManager.computeForTime(manager, 2_000L))
    }
}
