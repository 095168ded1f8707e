/*
 * Fetches the current location tracking registration from the repository, unchanged.
 * SetLocationTrackingRegistrationUseCase is the matching writer.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class GetLocationTrackingRegistrationUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(): LocationTrackingRegistration? {
        // A null result is passed straight to the caller, with no fallback value.
        return repository.getLocationTrackingRegistration()
    }
}
