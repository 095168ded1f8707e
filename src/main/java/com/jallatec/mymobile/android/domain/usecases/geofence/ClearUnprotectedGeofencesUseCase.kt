/*
 * Clears unprotected geofences by passing setUnprotectedGeofences an empty string.
 * ClearAllGeofencesUseCase calls it for the UNPROTECTED type.
 */
package com.jallatec.mymobile.android.domain.usecases.geofence

import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import javax.inject.Inject

class ClearUnprotectedGeofencesUseCase @Inject constructor(
    private val unprotectedRepository: UnprotectedRepository,
) {
    operator fun invoke() {
        unprotectedRepository.setUnprotectedGeofences(geofences = "")
    }
}
