/*
 * Reads back the location stored with the force-resume location tracking geofence, and returns
 * null when the repository has no geofence of that type.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class GetFamiliesHealthCheckForceResumeGeofenceLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke(): VSLocation? {
        // If the geofence is missing, ?.location gives null instead of throwing.
        return locationTrackingRepository
            .getLocationTrackingGeofence(LocationTrackingGeofenceType.FORCE_RESUME)?.location
    }
}
