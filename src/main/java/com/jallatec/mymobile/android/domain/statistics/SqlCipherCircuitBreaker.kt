package com.jallatec.mymobile.android.domain.statistics

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** Circuit breaker for SQLCipher-related events: opens after 3 failures within 30 seconds */
class SqlCipherCircuitBreaker {
    val maxFailures: Int
        get() = 3
    private val failureCounter = AtomicInteger(0)
    private val lastFailureTime = AtomicLong(0)

    val failureCount: Int
        get() = failureCounter.get()

    fun isOpen(): Boolean {
        val currentTime = System.currentTimeMillis()
        // lastFailureTime starts at 0, so until the first failure the gap is the whole epoch time
        // and the counter is reset here.
        val timeSinceLastFailure = currentTime - lastFailureTime.get()

        // Reset counter if more than 30 seconds have passed
        if (timeSinceLastFailure > 30000) {
            failureCounter.set(0)
        }

        // Open circuit if we have too many failures in a short time
        return failureCounter.get() >= maxFailures && timeSinceLastFailure < 30000
    }

    fun recordFailure() {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastFailure = currentTime - lastFailureTime.get()

        // Reset counter if more than 30 seconds have passed
        if (timeSinceLastFailure > 30000) {
            failureCounter.set(0)
        }

        failureCounter.incrementAndGet()
        lastFailureTime.set(currentTime)
    }

    fun reset() {
        failureCounter.set(0)
        lastFailureTime.set(0)
    }
}
