package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip

interface TalvoNorRoomDataSource {
    suspend fun createNewTrip(trip: TalvoNorTrip)
    suspend fun updateTalvoNorTrip(talvoNorTrip: TalvoNorTrip)
    suspend fun getCompletedTrips(): List<TalvoNorTrip>
    suspend fun getTrips(): List<TalvoNorTrip>
    suspend fun deleteAllTrips()
    suspend fun deleteTrip(talvoNorTrip: TalvoNorTrip)
    /**
     * The return type is non-null, so when no trip is open an implementation must throw or return
     * some trip.
     */
    suspend fun getLastOpenedTrip(): TalvoNorTrip
}
