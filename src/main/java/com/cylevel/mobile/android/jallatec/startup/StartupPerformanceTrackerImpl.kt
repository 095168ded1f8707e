/*
 * Keeps one start instant and an insertion-ordered map of phase names to elapsed milliseconds. All
 * three methods lock the same instance, so marks from different threads don't race, and phases
 * hands out a copy.
 */
package com.cylevel.mobile.android.jallatec.startup

import java.util.Date
import javax.inject.Inject

class StartupPerformanceTrackerImpl @Inject constructor() : StartupPerformanceTracker {
    private var startMillis = 0L
    private val phases = LinkedHashMap<String, Long>()

    @Synchronized
    override fun start(startupStartTime: Date) {
        startMillis = startupStartTime.time
        phases.clear()
    }

    @Synchronized
    override fun mark(name: String) {
        // With a start at 1,000 ms and a mark at 1,450 ms, the phase holds 450. Marking the same
        // name again overwrites its value but keeps its first position.
        phases[name] = System.currentTimeMillis() - startMillis
    }

    @Synchronized
    override fun phases(): Map<String, Long> = LinkedHashMap(phases)
}
