package com.jallatec.android.roomdatasource.helper.adaptive

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.sync.Semaphore

/**
 * Manages resources and limits concurrent database initializations
 */
@PerApplication
internal class DatabaseResourceManager @Inject constructor(
    deviceCapabilityProfiler: DeviceCapabilityProfiler,
    private val vsLogProvider: VsLogProvider
) {
    // Semaphore for limiting concurrent database initializations
    private val semaphores = ConcurrentHashMap<String, Semaphore>()
    
    // Track active initializations
    private val activeInits = ConcurrentHashMap<String, Long>()

    /**
     * Only numbers requests in log lines; it has no effect on permits.
     */
    private val requestCounter = AtomicInteger(0)
    
    // Maximum concurrent database initializations based on device capabilities
    private val maxConcurrentInit by lazy {
        // Evaluated once on first use, so the limit stays fixed for the lifetime of this instance.
        val capabilityLevel = deviceCapabilityProfiler.getCapabilityLevel()
        val limit = determineMaxConcurrentInits(capabilityLevel)
        vsLogProvider.d(TAG, "DatabaseResourceManager - Determined max concurrent inits: $limit for $capabilityLevel")

        limit
    }
    
    /**
     * Get or create a semaphore for resource management
     * @return Semaphore for controlling access
     */
    private fun getOrCreateSemaphore(): Semaphore {
        // A single fixed key means every resource shares one semaphore, capping initializations
        // across the whole app.
        return semaphores.getOrPut(GLOBAL_RESOURCE_KEY) {
            vsLogProvider.d(TAG, "getOrCreateSemaphore - Created semaphore with $maxConcurrentInit permits")
            Semaphore(maxConcurrentInit)
        }
    }
    
    /**
     * Acquire a permit for initialization with a bounded number of attempts
     * @param resourceId The resource requesting the permit (for tracking)
     * @return true if permit acquired, false otherwise
     */
    suspend fun acquireInitPermit(
        resourceId: String
    ): Boolean {
        val semaphore = getOrCreateSemaphore()

        val requestId = requestCounter.incrementAndGet()

        val startTime = System.currentTimeMillis()
        
        vsLogProvider.d(
            TAG,
            "acquireInitPermit - Request $requestId ($resourceId) waiting for permit"
        )
        
        // Wait for permit with a bounded number of attempts
        var attempts = 0
        val maxAttempts = 10

        while (attempts < maxAttempts) {
            // tryAcquire never suspends; waiting happens only through the delays below, so permits
            // are polled rather than queued.
            if (semaphore.tryAcquire()) {
                val waitTime = System.currentTimeMillis() - startTime
                // The start time is read back in releaseInitPermit to log how long the permit was
                // held.
                activeInits[resourceId] = System.currentTimeMillis()

                vsLogProvider.d(
                    TAG,
                    "acquireInitPermit - Request $requestId ($resourceId) acquired permit after ${waitTime}ms, active init: ${activeInits.size}"
                )
                return true
            }
            
            // Back off between attempts, longer once contention persists
            attempts++
            if (attempts >= 3) {
                // Attempts 1 and 2 wait 100ms, then 3 to 10 wait 1500ms rising by 500ms to 5000ms,
                // about 26.2s before giving up.
                val backoffMs = attempts * 500L
                vsLogProvider.d(
                    TAG,
                    "acquireInitPermit - High contention detected, backing off ${backoffMs}ms (attempt $attempts)"
                )
                kotlinx.coroutines.delay(backoffMs)
            } else {
                kotlinx.coroutines.delay(100) // Short delay for first few attempts
            }
        }
        
        vsLogProvider.w(
            TAG,
            "acquireInitPermit - Failed to acquire permit for $resourceId after $attempts attempts"
        )
        // No permit is held on false, so the caller must not call releaseInitPermit.
        return false
    }
    
    /**
     * Release a permit after initialization
     * @param resourceId The resource releasing the permit
     */
    fun releaseInitPermit(
        resourceId: String
    ) {
        val semaphore = getOrCreateSemaphore()
        // An unknown resourceId logs a hold time of 0.
        val activeDuration = activeInits.remove(resourceId)?.let {
            System.currentTimeMillis() - it
        } ?: 0
        
        // Must pair with a successful acquireInitPermit; a kotlinx Semaphore throws
        // IllegalStateException if released more times than acquired.
        semaphore.release()
        
        vsLogProvider.d(
            TAG,
            "releaseInitPermit - Released permit for $resourceId, hold time: ${activeDuration}ms, active inits: ${activeInits.size}"
        )
    }
    
    /**
     * Get the maximum concurrent initialization limit
     */
    fun getMaxConcurrentInitValue(): Int = maxConcurrentInit
    
    companion object {
        private const val TAG = "DatabaseResourceManager"
        private const val GLOBAL_RESOURCE_KEY = "global"
    }
}
