package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location
import kotlinx.coroutines.flow.Flow
import com.jallatec.mymobile.android.domain.models.location.VSLocation

/**
 * The address lookup returns a nullable Flow, so check for null before collecting it.
 */
interface LocationRepository {
    /**
     * Both location getters can return null.
     */
    suspend fun getLastLocation(): Location?
    suspend fun getLastLocationOrRetrieve(): Location?
    suspend fun getAddressFromCoordinates(
        latitude: Double,
        longitude: Double,
    ): Flow<Resolved<Address>>?

    fun getLocationUpdates(): Flow<Location>

    /**
     * A fresh fix from the device.
     */
    suspend fun retrieveLocation(): VSLocation

    /**
     * A fresh fix, or the last known location when none can be had.
     */
    suspend fun retrieveLocationOrGetLastLocation(): VSLocation
}
