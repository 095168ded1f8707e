/*
 * Suspending persistence for TalvoNor trips: create or update one, delete one or all, list all
 * trips or only completed ones, and fetch the last open trip.
 */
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
     * Null when no trip is open.
     */
    suspend fun getLastOpenedTrip(): TalvoNorTrip?
}
