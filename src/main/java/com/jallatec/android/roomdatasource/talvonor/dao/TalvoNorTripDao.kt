/*
 * Declares the Room access to the trip table. Inserts replace rows with a conflicting key, while
 * update and delete match rows by primary key. Queries return all rows, the last inserted row, or
 * one row by id.
 */
package com.jallatec.android.roomdatasource.talvonor.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity

@Dao
interface TalvoNorTripDao {
  /**
   * A clash on the key replaces the stored row instead of failing, so this insert also works as an
   * upsert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertTalvoNorTrip(trip: TalvoNorTripEntity)

  @Update
  suspend fun updateTalvoNorTrip(trip: TalvoNorTripEntity)

  @Query("SELECT * FROM TalvoNorTripEntity")
  fun getAllTalvoNorTrips(): List<TalvoNorTripEntity>

  /**
   * The row inserted last: a replace inserts anew, so it counts as the latest.
   */
  @Query("SELECT * FROM TalvoNorTripEntity ORDER BY rowid DESC LIMIT 1")
  fun getLastTalvoNorTrip(): TalvoNorTripEntity

  @Delete
  suspend fun deleteTalvoNorTrip(trip: TalvoNorTripEntity)

  @Query("DELETE FROM TalvoNorTripEntity")
  suspend fun deleteAllTalvoNorTrips()

  /**
   * Returns the one row whose id equals the given id.
   */
  @Query("SELECT * FROM TalvoNorTripEntity WHERE id = :id")
  fun getAllTalvoNorTripsById(id: String): TalvoNorTripEntity
}
