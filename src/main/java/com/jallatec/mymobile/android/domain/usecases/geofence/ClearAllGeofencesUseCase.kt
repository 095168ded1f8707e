/*
 * Clears geofences by type, sending each requested GeofenceType to the use case that clears it.
 * Inactivity and force-resume geofences are cleared through the location tracking repository, and
 * unprotected ones through the unprotected repository.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence

import com.jallatec.mymobile.android.domain.models.geofence.GeofenceType
import javax.inject.Inject

class ClearAllGeofencesUseCase @Inject constructor(
    private val clearFamiliesInactivityGeofenceUseCase: ClearFamiliesInactivityGeofenceLocationUseCase,
    private val clearFamiliesHealthCheckForceResumeGeofenceLocationUseCase: ClearFamiliesHealthCheckForceResumeGeofenceLocationUseCase,
    private val clearUnprotectedGeofencesUseCase: ClearUnprotectedGeofencesUseCase,
) {
    // A null or empty list clears every geofence type
    operator fun invoke(types: List<GeofenceType>? = null) {
        (types?.takeIf { it.isNotEmpty() } ?: GeofenceType.all())
            .forEach { geofenceType ->
                when (geofenceType) {
                    // If a type appears more than once in the list, its clear runs again, one call
                    // per entry.
                    GeofenceType.LOCATION_TRACKING_INACTIVITY -> {
                        clearFamiliesInactivityGeofenceUseCase()
                    }

                    GeofenceType.LOCATION_TRACKING_FORCE_RESUME -> {
                        clearFamiliesHealthCheckForceResumeGeofenceLocationUseCase()
                    }

                    GeofenceType.UNPROTECTED -> {
                        clearUnprotectedGeofencesUseCase()
                    }

                    // Walk-with-me geofences are left untouched, so they remain even when every
                    // type is cleared.
                    GeofenceType.WALK_WITH_ME -> {}
                }
            }
    }
}
