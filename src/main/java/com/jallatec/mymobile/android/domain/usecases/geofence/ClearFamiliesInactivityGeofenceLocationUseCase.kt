/*
 * Removes the inactivity location tracking geofence from the repository by type.
 * ClearAllGeofencesUseCase calls it for LOCATION_TRACKING_INACTIVITY, and it takes no location
 * because removal goes by type alone.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class ClearFamiliesInactivityGeofenceLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke() {
        locationTrackingRepository.removeLocationTrackingGeofence(
            type = LocationTrackingGeofenceType.INACTIVITY,
        )
    }
}
