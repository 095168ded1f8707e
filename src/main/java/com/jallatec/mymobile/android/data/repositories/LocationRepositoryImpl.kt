/*
 * Wraps LocationDataSource for the domain layer. Address lookups and last-location reads pass
 * straight through. The location stream is stripped of nulls and then used either as a continuous
 * Flow or to take a single next fix. The retrieve methods convert a Location into a VSLocation,
 * keeping only latitude, longitude and accuracy.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.LocationDataSource
import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val locationDataSource: LocationDataSource,
) : LocationRepository {

    override suspend fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address>> {
        return locationDataSource.getAddressFromCoordinates(
            latitude = latitude,
            longitude = longitude,
        )
    }

    override suspend fun getLastLocation(): Location? {
        return locationDataSource.getLastLocation()
    }

    override suspend fun getLastLocationOrRetrieve(): Location? {
        return locationDataSource.getLastLocationOrRetrieve()
    }

    override fun getLocationUpdates(): Flow<Location> {
        // filterNotNull drops null emissions, so collectors see only real fixes; if the source
        // emits only nulls, collection simply waits.
        return locationDataSource.locationUpdates.filterNotNull()
    }

    /**
     * The next location the device reports.
     */
    override suspend fun retrieveLocation(): VSLocation =
        locationDataSource.locationUpdates.filterNotNull().first().toVSLocation()

    /**
     * A fresh location when one comes within [RETRIEVE_LOCATION_TIMEOUT_MILLIS], else the last
     * known one; it fails when there is neither.
     */
    override suspend fun retrieveLocationOrGetLastLocation(): VSLocation =
        (withTimeoutOrNull(RETRIEVE_LOCATION_TIMEOUT_MILLIS) { locationDataSource.locationUpdates.filterNotNull().first() }
            ?: locationDataSource.getLastLocation())?.toVSLocation()
            ?: throw IllegalStateException("No location available")

    private fun Location.toVSLocation() = VSLocation(latitude, longitude, accuracy)

    private companion object {
        // Thirty seconds. After this, withTimeoutOrNull cancels the wait for a fresh fix, and
        // retrieveLocationOrGetLastLocation falls back to getLastLocation.
        const val RETRIEVE_LOCATION_TIMEOUT_MILLIS = 30_000L
    }
}
