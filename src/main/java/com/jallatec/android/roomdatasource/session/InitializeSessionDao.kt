/*
 * Opens or reuses the session Room database through the shared initializer with the session
 * migrations. It then seeds a default session entity, runs the session migration manager and
 * returns the DAO. Any exception is logged and passed to handleDatabaseError, and the function
 * returns null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity

/**
 * Initializes the session database DAO.
 */
internal suspend fun EncryptedSessionDataSourceImpl.initializeSessionDao(): EncryptedSessionDao? {
    return try {
        logger.d("EncryptedSessionDataSource", "Initializing session DAO using adaptive system")

        // The cast expects the initializer to return a SessionDataBase; any other type throws and
        // falls into the catch.
        val roomDb = databaseInitializer.getOrInitializeDatabase(
            SessionDataBase::class.java,
            DatabaseConfiguration.Session,
            migrationsProvider.getSessionMigrations()
        ) as SessionDataBase

        val sessionDao = roomDb.sessionDao()
        sessionDao.insertInitialSessionData(EncryptedSessionEntity())

        // Migrations run after the default entity insert, on the same DAO.
        sessionMigrationManager.runMigrations(sessionDao)
        logger.d("EncryptedSessionDataSource", "Session DAO initialized successfully via adaptive system")
        return sessionDao

    } catch (e: Exception) {
        logger.e("EncryptedSessionDataSource", "Failed to initialize session DAO: ${e.message}")
        handleDatabaseError(e)
        null
    }
}
