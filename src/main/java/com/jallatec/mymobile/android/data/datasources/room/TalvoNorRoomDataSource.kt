/*
 * Declares suspending storage operations for trip records: listing all trips or completed trips,
 * creating, updating, deleting one or all, and fetching the last opened trip.
 */
package com.jallatec.mymobile.android.data.datasources.room

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip

interface TalvoNorRoomDataSource {
    suspend fun getTrips(): List<TalvoNorTrip>?
    suspend fun getCompletedTrips(): List<TalvoNorTrip>?
    suspend fun createNewTrip(trip: TalvoNorTrip)
    suspend fun updateTalvoNorTrip(talvoNorTrip: TalvoNorTrip)
    suspend fun getLastOpenedTrip(): TalvoNorTrip?
    suspend fun deleteTrip(talvoNorTrip: TalvoNorTrip)
    suspend fun deleteAllTrips()
}
