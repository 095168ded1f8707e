/*
 * Returns the device location by writing a debug log and then suspending on the location
 * repository's retrieveLocationOrGetLastLocation. How the location is obtained is left to that
 * repository call.
 */
package com.jallatec.mymobile.android.domain.usecases.location

import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.LocationRepository

import javax.inject.Inject

/**
 * File-private, so it does not clash with the TAG of the same name in the same package.
 */
private const val TAG = "RetrieveLocationOrGetLastLocationUseCase"

/**
 * Use case for retrieving the device's location.
 */
class RetrieveLocationOrGetLastLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val vsLogProvider: VsLogProvider
) {
    /**
     * Nothing here catches errors, so an exception from the repository reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(): VSLocation {
        vsLogProvider.d(TAG, "Obtaining device location...")
        return locationRepository.retrieveLocationOrGetLastLocation()
    }
}
