/*
 * Tests the families geofence use cases against a fake tracking repository whose storage is a map
 * keyed by geofence type. Setting a location stores a FORCE_RESUME geofence, getting it returns
 * the same location, and setting null removes it. ClearAllGeofencesUseCase removes the inactivity
 * and force resume geofences and resets the unprotected geofences to an empty string. When
 * WALK_WITH_ME is passed, it does nothing at all.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.geofence.GeofenceType
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import com.jallatec.mymobile.android.domain.usecases.geofence.ClearAllGeofencesUseCase
import com.jallatec.mymobile.android.domain.usecases.geofence.ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.geofence.ClearFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.geofence.ClearUnprotectedGeofencesUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class ForceResumeGeofenceUseCasesTest {

    /**
     * The map plays the part of the repository's storage, so assertions can inspect it directly.
     */
    private val geofences = mutableMapOf<LocationTrackingGeofenceType, LocationTrackingGeofenceInfo>()
    /**
     * Only calls whose name starts with "get" return map contents. Every other call answers Unit,
     * whatever the map operation returned.
     */
    private val tracking = fake<LocationTrackingRepository> { name, args ->
        when (name) {
            "addLocationTrackingGeofence" -> (args[0] as LocationTrackingGeofenceInfo).let { geofences[it.type] = it }
            "removeLocationTrackingGeofence" -> geofences.remove(args[0])
            "getLocationTrackingGeofence" -> geofences[args[0]]
            else -> null
        }.let { if (name.startsWith("get")) it else Unit }
    }
    /**
     * Every call on the unprotected fake answers Unit; only its recorded calls are checked.
     */
    private val unprotected = fake<UnprotectedRepository> { _, _ -> Unit }

    @Test
    fun aLocationSetsTheForceResumeGeofenceAndNullClearsIt() {
        val set = SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase(tracking.instance)
        val get = GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase(tracking.instance)
        val home = VSLocation(41.38, 2.17, 20)

        set(home)
        // The stored geofence returns the same location that was set.
        assertEquals(home, get())
        // The force resume geofence is stored under the fixed id
        // "ForceResumeLocationTrackingGeofence".
        assertEquals("ForceResumeLocationTrackingGeofence", geofences.getValue(LocationTrackingGeofenceType.FORCE_RESUME).geofenceId)

        set(null)
        // set(null) removes the entry, so get returns null.
        assertEquals(null, get())
    }

    @Test
    fun clearingAllGeofencesClearsEachTypeButWalkWithMe() {
        // Only INACTIVITY is seeded, while FORCE_RESUME is absent; its removal is still expected
        // below.
        geofences[LocationTrackingGeofenceType.INACTIVITY] =
            LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.INACTIVITY, VSLocation(1.0, 2.0), "inactivity")
        val clearAll = ClearAllGeofencesUseCase(
            ClearFamiliesInactivityGeofenceLocationUseCase(tracking.instance),
            ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase(tracking.instance),
            ClearUnprotectedGeofencesUseCase(unprotected.instance),
        )

        // An empty list clears everything.
        clearAll(emptyList())
        // With WALK_WITH_ME in the list, no further remove or set calls are expected, since the
        // totals below count only the first pass.
        clearAll(listOf(GeofenceType.WALK_WITH_ME))

        assertEquals(emptyMap<LocationTrackingGeofenceType, LocationTrackingGeofenceInfo>(), geofences)
        // There is exactly one removal per type, in the order INACTIVITY then FORCE_RESUME, even
        // though FORCE_RESUME had nothing stored.
        assertEquals(
            listOf(listOf(LocationTrackingGeofenceType.INACTIVITY), listOf(LocationTrackingGeofenceType.FORCE_RESUME)),
            tracking.callsTo("removeLocationTrackingGeofence")
        )
        // The unprotected geofences are set once, to an empty string.
        assertEquals(listOf(listOf<Any?>("")), unprotected.callsTo("setUnprotectedGeofences"))
    }
}
