/*
 * Writes the service sleeping flag to the location tracking repository. It is the counterpart of
 * GetIsLocationTrackingServiceSleepingUseCase, which reads it with
 * isLocationTrackingServiceSleeping.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class SetIsLocationTrackingServiceSleepingUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(value: Boolean) {
        repository.setLocationTrackingServiceSleeping(value)
    }
}
