/*
 * Checks that SosLocationHelper never runs its callback when the context is null, location
 * permission is missing or GPS is off, and that each case returns what the assertions expect.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SosLocationHelperTest {

    /**
     * located sets all three location permissions and gps sets both location settings; every other
     * permission is false.
     */
    private fun helper(located: Boolean, gps: Boolean) = SosLocationHelper(
        object : PermissionsProvider {
            override val isBackgroundLocationPermissionGranted = located
            override val isForegroundLocationGranted = located
            override val isFullLocationGranted = located
            override val isWriteStoragePermissionGranted = false
            override val isReadContactsPermissionGranted = false
            override val isCameraPermissionGranted = false
            override val isRecordAudioGranted = false
            override val isActivityRecognitionPermissionGranted = false
            override val isNotificationsPermissionGranted = false
        },
        object : SystemSettingsProvider {
            override val isAirplaneModeEnabled = false
            override val isGPSLocationEnabled = gps
            override val isLocationEnabled = gps
        }
    )

    @Test
    fun noLocationIsAskedWithoutContextPermissionOrGps() {
        val context = RuntimeEnvironment.getApplication() as Context
        var calls = 0
        // With a null context the call's result is Unit.
        assertEquals(Unit, helper(located = true, gps = true).getLastFusedLocation(null) { calls++ })
        // Without location permission, the result is the context itself rather than Unit.
        assertSame(context, helper(located = false, gps = true).getLastFusedLocation(context) { calls++ })
        assertSame(context, helper(located = true, gps = false).getLastFusedLocation(context) { calls++ })
        // The counter stays 0 only if no case reached the callback.
        assertEquals(0, calls)
    }
}
