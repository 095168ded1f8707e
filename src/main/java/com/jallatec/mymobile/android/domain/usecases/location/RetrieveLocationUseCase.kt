/*
 * Returns the device location by logging and then suspending on the location repository's
 * retrieveLocation. This is a different repository method from the one
 * RetrieveLocationOrGetLastLocationUseCase calls.
 */
package com.jallatec.mymobile.android.domain.usecases.location

import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.LocationRepository

import javax.inject.Inject

private const val TAG = "RetrieveLocationUseCase"

/**
 * Use case for retrieving the device's location.
 */
class RetrieveLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val vsLogProvider: VsLogProvider
) {
    /**
     * Suspends until the repository returns, and any exception it throws reaches the caller
     * uncaught.
     */
    suspend operator fun invoke(): VSLocation {
        vsLogProvider.d(TAG, "Obtaining device fresh location...")
        return locationRepository.retrieveLocation()
    }
}
