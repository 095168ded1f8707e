/*
 * Removes the force-resume location tracking geofence from the repository.
 * ClearAllGeofencesUseCase calls it for LOCATION_TRACKING_FORCE_RESUME, and the force-resume
 * setter removes the same type when given null.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke() {
        locationTrackingRepository.removeLocationTrackingGeofence(
            type = LocationTrackingGeofenceType.FORCE_RESUME,
        )
    }
}
