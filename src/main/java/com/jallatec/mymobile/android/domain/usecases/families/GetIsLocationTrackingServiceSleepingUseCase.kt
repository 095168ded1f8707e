/*
 * Reports the repository's stored flag for whether the location tracking service is sleeping, and
 * passes the value through unchanged on each call.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class GetIsLocationTrackingServiceSleepingUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(): Boolean =
        repository.isLocationTrackingServiceSleeping()
}
