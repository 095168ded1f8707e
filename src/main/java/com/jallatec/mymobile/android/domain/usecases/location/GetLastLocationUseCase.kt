package com.jallatec.mymobile.android.domain.usecases.location

import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import javax.inject.Inject

/**
 * The last location the device knows, or null when it has none.
 */
class GetLastLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): Location? = locationRepository.getLastLocation()
}
