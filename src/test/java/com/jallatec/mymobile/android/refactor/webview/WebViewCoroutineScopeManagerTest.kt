/*
 * Exercises the TimeoutController inner class of WebViewCoroutineScopeManager on real dispatchers,
 * with wall-clock waits several times longer than each timeout so that ordinary scheduling delay
 * does not change the counts.
 */
package com.jallatec.mymobile.android.refactor.webview

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WebViewCoroutineScopeManagerTest {

    private val manager = WebViewCoroutineScopeManager(Dispatchers.Default)

    @Test
    fun aRestartedTimeoutFiresOnceAndACancelledOneNever() = runBlocking {
        val fired = AtomicInteger()
        val timeout = manager.TimeoutController(CoroutineScope(Dispatchers.Default))

        timeout.start(100L) { fired.incrementAndGet() }
        // Starting again before the first 100 ms run out replaces the pending timeout, so only one
        // increment is expected.
        timeout.start(100L) { fired.incrementAndGet() }
        delay(800L)
        assertEquals(1, fired.get())

        timeout.start(200L) { fired.incrementAndGet() }
        // Cancelling within the 200 ms leaves the count at 1 even after 600 ms.
        timeout.cancel()
        delay(600L)
        assertEquals(1, fired.get())
    }
}
