/*
 * Hands the location straight to the location tracking repository; the getter use case reads
 * through the same repository.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

/**
 * Stores the inactivity geofence location; null clears it.
 */
class SetFamiliesInactivityGeofenceLocationUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    /**
     * Not suspending; the repository call runs on the caller's thread.
     */
    operator fun invoke(location: Location?) = repository.setFamiliesInactivityGeofenceLocation(location)
}
