/*
 * Returns the repository's timestamp for the last sent location. SetLastSentLocationUseCase hands
 * this value to the repository, taken from System.currentTimeMillis() by default.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class GetLastSentLocationTimestampUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke(): Long = locationTrackingRepository.getLastSentLocationTimestamp()
}
