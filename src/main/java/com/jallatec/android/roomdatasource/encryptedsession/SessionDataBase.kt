/*
 * Room database holding the single EncryptedSessionEntity table at schema version 2;
 * DataBaseModuleUtil builds it, plain or SQLCipher-backed, and supplies the 1-to-2 migration.
 */
package com.jallatec.android.roomdatasource.encryptedsession

import androidx.room.Database
import androidx.room.RoomDatabase

import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao
import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity

@Database(
    entities = [EncryptedSessionEntity::class],
    version = 2,
    exportSchema = true
)
abstract class SessionDataBase : RoomDatabase() {
    abstract fun sessionDao(): EncryptedSessionDao
}
