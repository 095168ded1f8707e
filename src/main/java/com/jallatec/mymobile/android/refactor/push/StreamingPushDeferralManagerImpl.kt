/*
 * Holds back events while streaming is on and hands them back in arrival order when it ends. One
 * mutex guards both the flag and the list, so no event can be added after the flush has taken its
 * snapshot.
 */
package com.jallatec.mymobile.android.refactor.push

import com.jallatec.mymobile.android.domain.coordinator.StreamingPushDeferralManager
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StreamingPushDeferralManagerImpl @Inject constructor() : StreamingPushDeferralManager {

    private val mutex = Mutex()

    private var streaming: Boolean = false
    private val deferredEvents = mutableListOf<Map<*, *>>()

    override suspend fun startStreaming() {
        mutex.withLock {
            streaming = true
        }
    }

    /**
     * The copy is taken before the list is cleared, so the caller keeps the events; with nothing
     * deferred it returns an empty list.
     */
    override suspend fun endStreamingAndFlush(): List<Map<*, *>> {
        val flushed = mutex.withLock {
            streaming = false
            val snapshot = deferredEvents.toList()
            deferredEvents.clear()
            snapshot.size
            snapshot
        }
        return flushed
    }

    /**
     * Drops queued events but leaves the streaming flag as it is.
     */
    override suspend fun clearDeferredEvents() {
        mutex.withLock {
            deferredEvents.size
            deferredEvents.clear()
        }
    }

    /**
     * Returns false when not streaming, so the caller handles the event itself; duplicate events
     * are all kept.
     */
    override suspend fun deferEventIfStreaming(event: Map<*, *>): Boolean {
        return mutex.withLock {
            if (!streaming) {
                false
            } else {
                deferredEvents += event
                deferredEvents.size
                true
            }
        }
    }
}
