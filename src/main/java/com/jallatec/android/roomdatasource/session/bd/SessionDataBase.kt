/*
 * Room database at schema version 5 with one session table and an exported schema, exposing the
 * DAO that reads and writes it.
 */
package com.jallatec.android.roomdatasource.session.bd

import androidx.room.Database
import androidx.room.RoomDatabase

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity

@Database(
    entities = [(EncryptedSessionEntity::class)],
    version = 5,
    exportSchema = true
)
abstract class SessionDataBase : RoomDatabase() {
    abstract fun sessionDao(): EncryptedSessionDao
}
