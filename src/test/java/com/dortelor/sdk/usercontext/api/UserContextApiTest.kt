/*
 * Grants fine location and sets a GPS last known location in Robolectric, then checks that
 * requestUserContext completes with a context carrying that location and hands the same context to
 * a registered update listener.
 */
package com.dortelor.sdk.usercontext.api

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserContextApiTest {

    @Test
    fun aRequestBuildsTheContextFromTheDeviceAndTellsTheListeners() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.4
            longitude = -3.7
            time = 1_000L
        })
        val api = UserContextApi.getInstance(app)
        val updates = mutableListOf<UserContext>()
        api.addUserContextUpdateListener { updates.add(it) }

        val operation = api.requestUserContext()
        val deadline = System.currentTimeMillis() + 5_000
        // Busy-waits up to five seconds for the operation to complete; idling the main looper
        // afterwards runs any work posted there before the listener list is checked.
        while (!operation.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(operation.isSuccessful)
        assertEquals(40.4, operation.result!!.lastKnownLocation!!.latitude, 1e-9)
        // Exactly one update, equal to the operation's result.
        assertEquals(listOf(operation.result), updates)
    }
}
