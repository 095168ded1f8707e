package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The address at these coordinates; an empty flow when the device can't look addresses up.
 */
class GetAddressFromCoordinatesUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): Flow<Resolved<Address?>> =
        locationRepository.getAddressFromCoordinates(latitude, longitude) ?: emptyFlow()
}
