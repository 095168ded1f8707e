/*
 * Provides reverse geocoding as a Flow of Resolved addresses, and one-shot last-location reads
 * that may return null. It also exposes a stream of location updates, whose values may be null
 * too.
 */
package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location

import kotlinx.coroutines.flow.Flow

interface LocationDataSource {
    fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address>>
    suspend fun getLastLocation(): Location?
    suspend fun getLastLocationOrRetrieve(): Location?
    val locationUpdates: Flow<Location?>
}
