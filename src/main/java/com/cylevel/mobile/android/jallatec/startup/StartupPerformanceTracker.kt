package com.cylevel.mobile.android.jallatec.startup

import java.util.Date

/**
 * Measures the application startup: its start instant and the time each phase ends.
 */
interface StartupPerformanceTracker {
    fun start(startupStartTime: Date)

    /** Records that the phase [name] has ended now. */
    fun mark(name: String)

    /** Milliseconds from the start to the end of each phase marked so far, in order. */
    fun phases(): Map<String, Long>
}
