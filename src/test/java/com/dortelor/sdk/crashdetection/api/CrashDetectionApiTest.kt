/*
 * Checks that a dummy vehicle crash triggered through the API reaches the listener set on it, and
 * that the delivered event is flagged as dummy.
 */
package com.dortelor.sdk.crashdetection.api

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashDetectionApiTest {

    @Test
    fun dummyCrashReachesTheRegisteredListener() {
        val api = CrashDetectionApi.getInstance(RuntimeEnvironment.getApplication())
        val crashes = mutableListOf<VehicleCrashEvent>()
        api.setVehicleCrashListener { crashes.add(it) }

        api.invokeDummyVehicleCrash()
        // Runs the tasks queued on Robolectric's main looper, so a listener call posted there has
        // happened before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, crashes.size)
        assertTrue(crashes[0].isDummy)
    }
}
