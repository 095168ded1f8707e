/*
 * Writes the location tracking enabled flag to the repository. GetIsLocationTrackingEnabledUseCase
 * reads the same flag back through isLocationTrackingEnabled.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class SetIsLocationTrackingEnabledUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(value: Boolean) {
        repository.setLocationTrackingEnabled(value)
    }
}
