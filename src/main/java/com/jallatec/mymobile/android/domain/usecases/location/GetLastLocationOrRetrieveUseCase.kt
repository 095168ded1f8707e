package com.jallatec.mymobile.android.domain.usecases.location

import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import javax.inject.Inject

/**
 * The last known location, or a fresh one when the device has none.
 */
class GetLastLocationOrRetrieveUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): Location? = locationRepository.getLastLocationOrRetrieve()
}
