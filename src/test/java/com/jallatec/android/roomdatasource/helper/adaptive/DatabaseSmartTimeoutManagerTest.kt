/*
 * Checks how DatabaseSmartTimeoutManager scales the initialization timeout with encryption,
 * attempt number and recorded failures, and that it stays within its ceiling. The profiler runs on
 * Dispatchers.Unconfined and the logger drops all output.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseSmartTimeoutManagerTest {

    private val log = object : VsLogProvider {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val manager = DatabaseSmartTimeoutManager(
        DeviceCapabilityProfiler(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined, log), log,
    )

    @Test
    fun encryptionRetriesAndFailuresLengthenTheTimeoutWithinItsBounds() = runBlocking {
        // Timeouts are compared with each other rather than with fixed values, except for the
        // ceiling.
        val plain = manager.calculateTimeout("TalvoNorTrips", 1, isEncrypted = false)
        val encrypted = manager.calculateTimeout("session_database.db", 1, isEncrypted = true)
        assertTrue(encrypted > plain)
        assertTrue(manager.calculateTimeout("session_database.db", 2, isEncrypted = true) > encrypted)

        // Three failures recorded for the session database file raise its first-attempt timeout
        // above the earlier value.
        repeat(3) { manager.recordInitializationResult("session_database.db", success = false) }
        assertTrue(manager.calculateTimeout("session_database.db", 1, isEncrypted = true) > encrypted)
        // At attempt 9, with those failures recorded, the result is clamped to 30_000.
        assertEquals(30_000L, manager.calculateTimeout("session_database.db", 9, isEncrypted = true))
    }
}
