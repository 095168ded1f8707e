/*
 * Records the last sent location and its timestamp in the location tracking repository, where
 * GetLastSentLocationUseCase and GetLastSentLocationTimestampUseCase read them.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class SetLastSentLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    /**
     * The timestamp defaults to the call time in epoch milliseconds, and a null location is passed
     * on as it is.
     */
    operator fun invoke(
        location: VSLocation?,
        timestamp: Long = System.currentTimeMillis(),
    ) {
        locationTrackingRepository.updateLastSentLocation(location, timestamp)
    }
}
