/*
 * Exercises StreamingPushDeferralManagerImpl. Between startStreaming and endStreamingAndFlush,
 * deferEventIfStreaming returns true and holds each event. The flush ends streaming and returns
 * the held events in arrival order.
 */
package com.jallatec.mymobile.android.refactor.push

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamingPushDeferralManagerImplTest {

    private val manager = StreamingPushDeferralManagerImpl()

    @Test
    fun eventsArrivingDuringStreamingAreHeldAndFlushedInOrder() = runBlocking {
        // Outside streaming the event is not held and false is returned.
        assertFalse(manager.deferEventIfStreaming(mapOf("id" to "before")))

        manager.startStreaming()
        assertTrue(manager.deferEventIfStreaming(mapOf("id" to "1")))
        assertTrue(manager.deferEventIfStreaming(mapOf("id" to "2")))

        assertEquals(listOf(mapOf("id" to "1"), mapOf("id" to "2")), manager.endStreamingAndFlush())
        assertFalse(manager.deferEventIfStreaming(mapOf("id" to "after")))
        // A second flush with nothing held returns an empty list.
        assertEquals(emptyList<Map<*, *>>(), manager.endStreamingAndFlush())
    }

    @Test
    fun clearingDropsHeldEventsButStreamingGoesOn() = runBlocking {
        manager.startStreaming()
        manager.deferEventIfStreaming(mapOf("id" to "dropped"))
        // Clearing drops held events without ending streaming, so the next event is still
        // deferred.
        manager.clearDeferredEvents()

        assertTrue(manager.deferEventIfStreaming(mapOf("id" to "kept")))
        assertEquals(listOf(mapOf("id" to "kept")), manager.endStreamingAndFlush())
    }
}
