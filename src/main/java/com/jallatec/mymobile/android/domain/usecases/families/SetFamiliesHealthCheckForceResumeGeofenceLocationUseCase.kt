/*
 * Sets or clears the force-resume location tracking geofence. A non-null location adds a geofence
 * of that type centred on it, and null removes that type from the repository.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class SetFamiliesHealthCheckForceResumeGeofenceLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke(location: VSLocation?) {
        // For a null location the let block is skipped and the ?: branch removes the force-resume
        // geofence, so passing null is the way to clear it.
        location?.let {
            locationTrackingRepository.addLocationTrackingGeofence(
                geofenceInfo = LocationTrackingGeofenceInfo(
                    type = LocationTrackingGeofenceType.FORCE_RESUME,
                    location = location,
                    geofenceId = "ForceResumeLocationTrackingGeofence",
                ),
            )
        } ?: locationTrackingRepository.removeLocationTrackingGeofence(
            type = LocationTrackingGeofenceType.FORCE_RESUME,
        )
    }
}
