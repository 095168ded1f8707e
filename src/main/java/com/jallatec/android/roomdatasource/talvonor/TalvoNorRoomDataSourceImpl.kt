/*
 * Stores and reads trips through the Room DAO, converting between the domain trip and its entity
 * with a new mapper on each call. Writes map the domain trip to an entity before handing it to the
 * DAO. Reads load every row, map each one back and then filter in memory, so open and completed
 * trips come from the full list rather than from separate queries.
 */
package com.jallatec.android.roomdatasource.talvonor

import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripMapper
import com.jallatec.mymobile.android.data.datasources.TalvoNorRoomDataSource
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import javax.inject.Inject

class TalvoNorRoomDataSourceImpl @Inject constructor(
  private val tripDao: TalvoNorTripDao
): TalvoNorRoomDataSource {

  override suspend fun createNewTrip(trip: TalvoNorTrip) {
    val tripEntity = TalvoNorTripMapper().map(trip)
    tripDao.insertTalvoNorTrip(tripEntity)
  }

  override suspend fun updateTalvoNorTrip(talvoNorTrip: TalvoNorTrip) {
    val tripEntity = TalvoNorTripMapper().map(talvoNorTrip)
    tripDao.updateTalvoNorTrip(tripEntity)
  }

  override suspend fun getTrips(): List<TalvoNorTrip> = tripDao.getAllTalvoNorTrips()
    .map(TalvoNorTripEntityMapper()::map)

  /**
   * Returns the first trip, in the order the query yields them, whose endLocation is null, or null
   * when no trip is open.
   */
  override suspend fun getLastOpenedTrip() = getTrips().firstOrNull { it.endLocation == null }

  /**
   * A trip counts as completed when it has a non-empty endDate or an endLocation, and it must also
   * have at least one travel event; for example, an ended trip with an empty event list is left
   * out.
   */
  override suspend fun getCompletedTrips(): List<TalvoNorTrip> = getTrips().filter { !(it.endDate.isNullOrEmpty()) || (it.endLocation != null) }.filter { !(it.travelEvents.isNullOrEmpty()) }

  override suspend fun deleteTrip(talvoNorTrip: TalvoNorTrip) {
    val tripEntity = TalvoNorTripMapper().map(talvoNorTrip)
    tripDao.deleteTalvoNorTrip(tripEntity)
  }


  override suspend fun deleteAllTrips() = tripDao.deleteAllTalvoNorTrips()

}
