/*
 * Returns the last sent location held by the location tracking repository, which
 * SetLastSentLocationUseCase writes. The result is nullable, so callers must handle a missing
 * location.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class GetLastSentLocationUseCase @Inject constructor(
    private val locationTrackingRepository: LocationTrackingRepository,
) {
    operator fun invoke(): VSLocation? = locationTrackingRepository.getLastSentLocation()
}
