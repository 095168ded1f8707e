package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

/**
 * Where the inactivity geofence of location tracking stands, or null when none is set.
 */
class GetFamiliesInactivityGeofenceLocationUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(): Location? = repository.getFamiliesInactivityGeofenceLocation()
}
