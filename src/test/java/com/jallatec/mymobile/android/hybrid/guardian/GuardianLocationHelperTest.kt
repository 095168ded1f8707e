/*
 * Checks how GuardianLocationHelper answers its callbacks from a fake location repository,
 * depending on location permission and GPS state. Both location use cases share one Device fake,
 * and an AndroidLocationMapper turns a domain location into an android.location.Location. Device
 * counts every lookup, so a test can prove that none runs when permission or GPS is missing.
 * getLastFusedLocation uses only the last fix, while getLastLocationOrRetrieve falls back to a
 * fresh one.
 */
package com.jallatec.mymobile.android.hybrid.guardian

import android.content.Context
import android.location.Location
import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.models.location.Location as DomainLocation

@RunWith(RobolectricTestRunner::class)
class GuardianLocationHelperTest {

    /** A device that knows [last] and, when asked for a fresh fix, finds [fresh]. */
    private class Device(val last: DomainLocation?, val fresh: DomainLocation?) : LocationRepository {
        /**
         * Counts calls to either lookup method, whatever they return.
         */
        var asked = 0
        override suspend fun getLastLocation(): DomainLocation? = last.also { asked++ }
        /**
         * Returns the last fix when there is one, otherwise the fresh one; it gives null only when
         * both are null.
         */
        override suspend fun getLastLocationOrRetrieve(): DomainLocation? = (last ?: fresh).also { asked++ }
        override suspend fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address>>? = null
        override fun getLocationUpdates(): Flow<DomainLocation> = emptyFlow()
        /**
         * The helper is not expected to reach these methods; they throw if it does.
         */
        override suspend fun retrieveLocation(): VSLocation = throw UnsupportedOperationException()
        override suspend fun retrieveLocationOrGetLastLocation(): VSLocation = throw UnsupportedOperationException()
    }

    /**
     * located sets all three location permissions, and gps sets both GPS and location enabled.
     * Every other permission is denied, and airplane mode is off.
     */
    private fun helper(device: Device, located: Boolean, gps: Boolean) = GuardianLocationHelper(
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
        },
        GetLastLocationUseCase(device),
        GetLastLocationOrRetrieveUseCase(device),
        AndroidLocationMapper(),
    )

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun withoutPermissionOrGpsTheCallbackGetsNullAndNoLocationIsAsked() {
        val device = Device(DomainLocation(41.38, 2.17), null)
        val results = mutableListOf<Location?>()
        // Each callback appends what it receives. The assertions right after rely on it having run
        // by the time the call returns.
        helper(device, located = false, gps = true).getLastFusedLocation(context) { results += it }
        helper(device, located = true, gps = false).getLastLocationOrRetrieve(GuardianFeature.WalkWithMe) { results += it }
        assertEquals(listOf<Location?>(null, null), results)
        // A zero count means both helpers stop at the permission or GPS check before touching the
        // repository.
        assertEquals(0, device.asked)
    }

    @Test
    fun lastLocationOrAFreshOneComesAsAnAndroidLocation() {
        var last: Location? = null
        // The third value, 12, is expected to arrive as an accuracy of 12f.
        helper(Device(DomainLocation(41.38, 2.17, 12), null), located = true, gps = true)
            .getLastFusedLocation(context) { last = it }
        assertEquals(41.38, last!!.latitude, 0.0)
        assertEquals(2.17, last!!.longitude, 0.0)
        assertEquals(12f, last!!.accuracy, 0f)

        // Starts non-null so that assertNull proves the callback ran and passed null, rather than
        // never running.
        var fresh: Location? = Location("none")
        val noFix = Device(null, DomainLocation(40.41, -3.70))
        helper(noFix, located = true, gps = true).getLastFusedLocation(context) { fresh = it }
        // With no last fix, getLastFusedLocation gives null even though a fresh fix exists.
        assertNull(fresh)
        // The same device then yields the fresh fix through getLastLocationOrRetrieve.
        helper(noFix, located = true, gps = true).getLastLocationOrRetrieve(GuardianFeature.WalkWithMe) { fresh = it }
        assertEquals(40.41, fresh!!.latitude, 0.0)
        assertEquals(-3.70, fresh!!.longitude, 0.0)
    }
}
