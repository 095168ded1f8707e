/*
 * Checks that the data source's completed-trip query keeps only trips that have an end time. It
 * uses a fake DAO whose queries all read one fixed list of two trips and whose writes do nothing,
 * so the result depends only on each trip's end date.
 */
package com.jallatec.android.roomdatasource.talvonor

import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TalvoNorRoomDataSourceImplTest {

    private val trips = listOf(
        TalvoNorTripEntity(id = "open", startDate = "2024-05-01T08:00:00", travelEvents = listOf(walk())),
        TalvoNorTripEntity(id = "done", startDate = "2024-05-01T07:00:00", endDate = "2024-05-01T07:30:00", travelEvents = listOf(walk())),
    )

    /**
     * Lookup by id uses first, which throws when no trip has that id.
     */
    private val dao = object : TalvoNorTripDao {
        override suspend fun insertTalvoNorTrip(trip: TalvoNorTripEntity) = Unit
        override suspend fun updateTalvoNorTrip(trip: TalvoNorTripEntity) = Unit
        override fun getAllTalvoNorTrips() = trips
        override fun getLastTalvoNorTrip() = trips.last()
        override suspend fun deleteTalvoNorTrip(trip: TalvoNorTripEntity) = Unit
        override suspend fun deleteAllTalvoNorTrips() = Unit
        override fun getAllTalvoNorTripsById(id: String) = trips.first { it.id == id }
    }

    /**
     * Both trips share this one leg, so the end date is the only thing that tells them apart.
     */
    private fun walk() = TalvoNorTransportEntity(transportMode = 1, distance = 400, duration = 300)

    @Test
    fun aTripWithoutEndIsNotCompleted() = runBlocking {
        assertEquals(listOf("done"), TalvoNorRoomDataSourceImpl(dao).getCompletedTrips().map { it.id })
    }
}
