/*
 * calculateTimeout multiplies a base by factors for the retry number, memory pressure and past
 * success. recordInitializationResult feeds the per-name outcome history those factors read. The
 * device profile is fetched again only after the refresh interval. Histories are keyed by database
 * name, so configurations with the same name share one history.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.TimeoutManager
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * How long a database may take to open: the device tier's timeout, plus the SQLCipher overhead
 * for an encrypted one, grown with each retry, with the memory pressure (encrypted databases) and
 * with the database's recent failure rate, always between the minimum and the maximum.
 */
@PerApplication
class DatabaseSmartTimeoutManager @Inject constructor(
    private val deviceProfiler: DeviceCapabilityProfiler,
    private val vsLogProvider: VsLogProvider,
) {
    /**
     * Each deque is its own lock: both the writer and the reader synchronize on it.
     */
    private val outcomes = ConcurrentHashMap<String, ArrayDeque<Boolean>>()

    /**
     * profile and profiledAt are each volatile, so readers on other threads see the latest profile
     * and time.
     */
    @Volatile
    private var profile: DeviceCapabilityProfiler.DeviceProfile? = null
    @Volatile
    private var profiledAt = 0L

    /** @param attempt 1 for the first try. */
    suspend fun calculateTimeout(databaseName: String, attempt: Int, isEncrypted: Boolean): Long {
        // The SQLCipher overhead is added before any multiplier, so every factor scales it too.
        val base = deviceProfile().recommendedTimeout + if (isEncrypted) TimeoutManager.SQLCIPHER_OVERHEAD_MS else 0L
        // Attempt numbers above 3, or below 1, take the fallback multiplier.
        val retry = when (attempt) {
            1 -> TimeoutManager.RetryMultipliers.FIRST_ATTEMPT
            2 -> TimeoutManager.RetryMultipliers.SECOND_ATTEMPT
            3 -> TimeoutManager.RetryMultipliers.THIRD_ATTEMPT
            else -> TimeoutManager.RetryMultipliers.FALLBACK_ATTEMPT
        }
        val pressure = deviceProfiler.getCurrentMemoryPressure()
        // Plain databases ignore pressure here, but pressure still reaches them through
        // successRateMultiplier.
        val memory = if (!isEncrypted) 1.0 else when (pressure) {
            DeviceCapabilityProfiler.MemoryPressure.LOW -> TimeoutManager.EncryptedDatabaseMultipliers.LOW_MEMORY
            DeviceCapabilityProfiler.MemoryPressure.MEDIUM -> TimeoutManager.EncryptedDatabaseMultipliers.MEDIUM_MEMORY
            DeviceCapabilityProfiler.MemoryPressure.HIGH -> TimeoutManager.EncryptedDatabaseMultipliers.HIGH_MEMORY
            DeviceCapabilityProfiler.MemoryPressure.CRITICAL -> TimeoutManager.EncryptedDatabaseMultipliers.CRITICAL_MEMORY
        }
        // toLong truncates toward zero before clamping, so 1234.9 becomes 1234. A product below
        // MIN_TIMEOUT_MS is raised to it and one above MAX_TIMEOUT_MS is lowered to it.
        val timeout = (base * retry * memory * successRateMultiplier(databaseName, pressure)).toLong()
            .coerceIn(TimeoutManager.MIN_TIMEOUT_MS, TimeoutManager.MAX_TIMEOUT_MS)
        vsLogProvider.d(TAG, "calculateTimeout - $databaseName attempt $attempt: ${timeout}ms")
        return timeout
    }

    /** Keeps the last outcomes of each database's openings for its failure rate. */
    fun recordInitializationResult(databaseName: String, success: Boolean) {
        // One deque is kept per name and created on its first recorded outcome.
        val history = outcomes.getOrPut(databaseName) { ArrayDeque() }
        synchronized(history) {
            history.addLast(success)
            // Trims from the oldest end, so the window holds at most MAX_HISTORY_SIZE outcomes.
            while (history.size > TimeoutManager.MAX_HISTORY_SIZE) history.removeFirst()
        }
    }

    /**
     * Multiplies a failure factor, chosen from the share of successes in the window, by a memory
     * factor that applies only at HIGH and CRITICAL pressure. Encrypted and plain databases are
     * treated alike here.
     */
    private fun successRateMultiplier(databaseName: String, pressure: DeviceCapabilityProfiler.MemoryPressure): Double {
        val history = outcomes[databaseName]
        // Outcomes true, false, false, true give a rate of 2 / 4 = 0.5. A name with no history
        // gives null and takes the good-performance factor.
        val rate = history?.let { synchronized(it) { if (it.isEmpty()) null else it.count { ok -> ok }.toDouble() / it.size } }
        val failures = when {
            rate == null -> TimeoutManager.SuccessRateMultipliers.GOOD_PERFORMANCE
            // The poor threshold is checked first, so a rate below it takes the high-failure
            // factor even though it is also below the moderate one.
            rate < TimeoutManager.SuccessRateThresholds.POOR_SUCCESS_RATE -> TimeoutManager.SuccessRateMultipliers.HIGH_FAILURE_RATE
            rate < TimeoutManager.SuccessRateThresholds.MODERATE_SUCCESS_RATE -> TimeoutManager.SuccessRateMultipliers.MODERATE_FAILURE_RATE
            else -> TimeoutManager.SuccessRateMultipliers.GOOD_PERFORMANCE
        }
        val memory = when (pressure) {
            DeviceCapabilityProfiler.MemoryPressure.HIGH -> TimeoutManager.SuccessRateMultipliers.HIGH_MEMORY_PRESSURE
            DeviceCapabilityProfiler.MemoryPressure.CRITICAL -> TimeoutManager.SuccessRateMultipliers.CRITICAL_MEMORY_PRESSURE
            else -> 1.0
        }
        return failures * memory
    }

    /**
     * Reuses the cached profile while it is younger than the refresh interval. Otherwise it
     * profiles the device again and stores the result with the time it was taken.
     */
    private suspend fun deviceProfile(): DeviceCapabilityProfiler.DeviceProfile {
        val now = System.currentTimeMillis()
        profile?.takeIf { now - profiledAt < TimeoutManager.PROFILE_CACHE_REFRESH_INTERVAL_MS }?.let { return it }
        return deviceProfiler.profileDevice().also {
            profile = it
            profiledAt = now
        }
    }

    private companion object {
        const val TAG = "DatabaseSmartTimeout"
    }
}
