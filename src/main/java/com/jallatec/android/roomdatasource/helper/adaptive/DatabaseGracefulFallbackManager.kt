/*
 * Builds in-memory Room databases that stand in when a real one cannot be used, and counts how
 * often it does so. createFallbackWithSchema is the entry point. It first updates the shared
 * counters under a lock, then picks the session-schema or the TalvoNor-schema builder by the
 * configuration's encrypted flag. Extra tables come from AdaptiveDatabaseConstants and are added
 * through a RoomDatabase.Callback. The counter object also serves as the lock for getFallbackStats
 * and resetStats, so readers never see a half-updated set.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.FallbackStats.CAR_CRASH_FALLBACKS
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.FallbackStats.LAST_FALLBACK_TIME
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.FallbackStats.SESSION_FALLBACKS
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.FallbackStats.TOTAL_FALLBACKS
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.database.ElkDumpDatabaseEventModel
import javax.inject.Inject

/**
 * Creates in-memory fallback Room databases with the expected schema and keeps fallback statistics.
 */
class DatabaseGracefulFallbackManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logProvider: VsLogProvider
) {

    // Fallback statistics
    private val fallbackCounters: FallbackCounters = FallbackCounters().apply {
        // These zeroes repeat the data class defaults. The val is never reassigned, which keeps it
        // usable as the lock object.
        totalFallbacks = 0L
        sessionFallbacks = 0L
        talvoNorFallbacks = 0L
        lastFallbackTime = 0L
    }

    /**
     * Функция создания fallback с конкретной схемой.
     */
    fun <T : RoomDatabase> createFallbackWithSchema(
        databaseClass: Class<T>,
        databaseConfig: DatabaseConfiguration
    ): T {

        // Обновляем статистику
        synchronized(fallbackCounters) {
            // Counts are taken before the build is tried, so a creation that throws still
            // increments totalFallbacks and sets lastFallbackTime.
            fallbackCounters.totalFallbacks++
            fallbackCounters.lastFallbackTime = System.currentTimeMillis()
            // Every unencrypted configuration is counted as a car crash fallback, not only
            // TalvoNor.
            when (databaseConfig.encrypted) {
                true -> fallbackCounters.sessionFallbacks++
                false -> fallbackCounters.talvoNorFallbacks++
            }
        }

        logProvider.w(TAG, "createFallbackWithSchema - Creating fallback for ${databaseConfig.name}")

        // Any Exception from the builders is logged, reported to StatisticsHelper and rethrown as
        // an IllegalStateException carrying the cause. The caller therefore gets either a database
        // or an exception.
        return try {
            when (databaseConfig.encrypted) {
                true -> createEncryptedFallback(databaseClass, databaseConfig)
                false -> createStandardFallback(databaseClass, databaseConfig)
            }.also {
                // also returns the built database unchanged and logs only on success.
                logProvider.d(TAG, "createFallbackWithSchema - Fallback created successfully for ${databaseConfig.name}")
            }
        } catch (e: Exception) {
            logProvider.e(TAG, "createFallbackWithSchema - Critical: Failed to create fallback database for ${databaseConfig.name}: ${e.message}")

            // Statistics Recording - log fallback creation failure
            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DUMP_EVENT_ERROR_LOADING_ROOM_DATABASE,
                logMessage = "fallback_creation_failed - ${databaseConfig.name}: ${e.message}"
            )

            throw IllegalStateException("Critical: Failed to create fallback in-memory database for ${databaseConfig.name}", e)
        }
    }


    /**
     * Creates an encrypted fallback with session schema.
     */
    private fun <T : RoomDatabase> createEncryptedFallback(
        databaseClass: Class<T>,
        databaseConfig: DatabaseConfiguration
    ): T {
        logProvider.d(TAG, "createEncryptedFallback - Creating with session schema")

        // Room runs onCreate when the database is first opened, after creating its own entity
        // tables, and not during build(). Failures inside the callback are caught and logged
        // there, so they never reach the catch in createFallbackWithSchema.
        return Room.inMemoryDatabaseBuilder(context, databaseClass)
            .fallbackToDestructiveMigration(false)
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    logProvider.d(TAG, "createEncryptedFallback - Creating session table schema")
                    try {
                        // The table has to exist before the indices that reference it. If this
                        // statement throws, the forEach is skipped and no index is created.
                        db.execSQL(AdaptiveDatabaseConstants.FallbackManager.Schema.Session.CREATE_TABLE_SQL.trimIndent())
                        AdaptiveDatabaseConstants.FallbackManager.Schema.Session.CREATE_INDICES_SQL.forEach { sql ->
                            db.execSQL(sql)
                        }
                        logProvider.d(TAG, "createSessionTableSchema - Session schema created successfully")
                    } catch (e: Exception) {
                        logProvider.e(TAG, "createSessionTableSchema - Failed to create schema: ${e.message}")
                    }
                }

                // This only logs, and it runs on each open.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    logProvider.d(TAG, "createEncryptedFallback - Fallback database opened")
                }
            })
            .build()
    }

    /**
     * Creates a standard fallback; the car crash schema is created for the car crash configuration.
     */
    private fun <T : RoomDatabase> createStandardFallback(
        databaseClass: Class<T>,
        databaseConfig: DatabaseConfiguration
    ): T {
        logProvider.d(TAG, "createStandardFallback - Creating standard fallback")

        return Room.inMemoryDatabaseBuilder(context, databaseClass)
            .fallbackToDestructiveMigration(false)
            .addCallback(object : RoomDatabase.Callback() {
                // The configuration is compared by equality with DatabaseConfiguration.TalvoNor. A
                // failing statement ends the loop, so the tables after it are never created.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Only TalvoNor receives extra tables. Any other unencrypted configuration
                    // gets nothing from this callback beyond the warning.
                    when (databaseConfig) {
                        DatabaseConfiguration.TalvoNor -> {
                            try {
                                AdaptiveDatabaseConstants.FallbackManager.Schema.TalvoNor.CREATE_TABLES_SQL.forEach { sql ->
                                    db.execSQL(sql.trimIndent())
                                }
                                logProvider.d(TAG, "createTalvoNorTableSchema - TalvoNor schema created successfully")
                            } catch (e: Exception) {
                                logProvider.e(TAG, "createTalvoNorTableSchema - Failed to create schema: ${e.message}")
                            }
                        }
                        else -> {
                            logProvider.w(TAG, "createStandardFallback - Unknown schema for ${databaseConfig.name}")
                        }
                    }
                }
            })
            .build()
    }

    /**
     * Gets current fallback statistics.
     */
    fun getFallbackStats(): Map<String, Long> = synchronized(fallbackCounters) {
        // All four counters are read under one lock, so the snapshot is consistent. The
        // talvoNorFallbacks count appears under the CAR_CRASH_FALLBACKS key.
        mapOf(
            TOTAL_FALLBACKS to fallbackCounters.totalFallbacks,
            SESSION_FALLBACKS to fallbackCounters.sessionFallbacks,
            CAR_CRASH_FALLBACKS to fallbackCounters.talvoNorFallbacks,
            LAST_FALLBACK_TIME to fallbackCounters.lastFallbackTime
        )
    }

    /**
     * Resets fallback statistics.
     */
    fun resetStats() {
        // This takes the same lock as the writers. A lastFallbackTime of 0 afterwards means no
        // fallback has happened since the reset.
        synchronized(fallbackCounters) {
            fallbackCounters.totalFallbacks = 0L
            fallbackCounters.sessionFallbacks = 0L
            fallbackCounters.talvoNorFallbacks = 0L
            fallbackCounters.lastFallbackTime = 0L
        }

        logProvider.d(TAG, "resetStats - Fallback statistics have been reset")
    }

    companion object {
        private const val TAG = "DatabaseGracefulFallbackManager"
    }

}
