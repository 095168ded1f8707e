/*
 * Feeds LocationRepositoryImpl a data source whose updates are null, then a fix, then another fix,
 * and whose last known location differs from all of them. Both retrieval methods are expected to
 * return the first non-null update, (40.4, -3.7, 8). They should not return the last known
 * location or the later update.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.LocationDataSource
import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationRepositoryImplTest {
    private val repository = LocationRepositoryImpl(object : LocationDataSource {
        override fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address>> = emptyFlow()
        override suspend fun getLastLocation(): Location? = Location(1.0, 2.0, 50)
        override suspend fun getLastLocationOrRetrieve(): Location? = getLastLocation()
        // The leading null must be skipped, and the later Location(0.0, 0.0) is never reached.
        override val locationUpdates: Flow<Location?> = flowOf(null, Location(40.4, -3.7, 8), Location(0.0, 0.0))
    })

    @Test
    fun aFreshLocationIsTheFirstUpdateTheDeviceReports() = runBlocking {
        assertEquals(VSLocation(40.4, -3.7, 8), repository.retrieveLocation())
        assertEquals(VSLocation(40.4, -3.7, 8), repository.retrieveLocationOrGetLastLocation())
    }
}
