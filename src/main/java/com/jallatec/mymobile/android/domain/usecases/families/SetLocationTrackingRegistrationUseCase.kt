/*
 * Stores a location tracking registration in the repository and passes null through unchanged. It
 * is the writer paired with GetLocationTrackingRegistrationUseCase.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import javax.inject.Inject

class SetLocationTrackingRegistrationUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    operator fun invoke(value: LocationTrackingRegistration?) {
        repository.setLocationTrackingRegistration(value)
    }
}
