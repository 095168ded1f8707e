package com.jallatec.android.roomdatasource.talvonor

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity

/**
 * The car crash detection trips, one row per trip keyed by its id. The locations and travel events
 * are stored as JSON text.
 */
@Database(entities = [TalvoNorTripEntity::class], version = 1, exportSchema = false)
abstract class TalvoNorDataBase : RoomDatabase() {
    abstract fun talvoNorTripDao(): TalvoNorTripDao
}
