/*
 * Supplies the Room migration steps for two databases. One holds encrypted session rows, and the
 * other holds trip, transport and stationary rows. Each public property builds an array from the
 * private companion migration objects, which a Room database builder can take to move the schema
 * forward. The session chain steps one version at a time from 1 to 5, while the other database has
 * a single jump from 14 to 21, so versions 15 to 20 have no path here. The migrations share no
 * state beyond the database handle Room passes to each migrate call.
 */
package com.jallatec.android.roomdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import javax.inject.Inject

@PerApplication
class DatabaseMigrationsProvider @Inject constructor() {
    /**
     * The getter builds a new array on every read. Its steps are listed in version order, and each
     * step's end version equals the next step's start, so a session database at version 2 runs
     * steps 2→3, 3→4 and 4→5 to reach 5.
     */
    val sessionMigrations: Array<Migration>
        get() = arrayOf(
            sessionMigration1To2,
            sessionMigration2To3,
            sessionMigration3To4,
            sessionMigration4To5
        )

    /**
     * Only a database exactly at version 14 can be moved forward by this array, and it goes
     * straight to 21.
     */
    val talvoNorMigrations: Array<Migration>
        get() = arrayOf(
            talvoNorMigration14To21
        )

    companion object {
        // SQLite needs a default value when ALTER TABLE adds a NOT NULL column, so every existing
        // row receives an empty string in both new columns.
        private val sessionMigration1To2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_login_biometry_user TEXT NOT NULL DEFAULT ''",
                )
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_login_biometry_pass TEXT NOT NULL DEFAULT ''",
                )
            }
        }

        // Each of the three new token columns gets the same empty-string default for rows that
        // already exist.
        private val sessionMigration2To3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_login_refresh_token TEXT NOT NULL DEFAULT ''",
                )
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_kpi_token TEXT NOT NULL DEFAULT ''",
                )
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_login_last_refresh_token TEXT NOT NULL DEFAULT ''",
                )
            }
        }

        // IF NOT EXISTS lets these statements succeed when an index of that name is already
        // present. The unique index on id fails if existing rows share an id.
        private val sessionMigration3To4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS index_EncryptedSessionEntity_id " +
                            "ON EncryptedSessionEntity (id)",
                )
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS" +
                            " index_EncryptedSessionEntity_user_login_credential_data " +
                            "ON EncryptedSessionEntity (user_login_credential_data)",
                )
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS" +
                            " index_EncryptedSessionEntity_user_login_refresh_token " +
                            "ON EncryptedSessionEntity (user_login_refresh_token)",
                )
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS" +
                            " index_EncryptedSessionEntity_user_login_biometry_user " +
                            "ON EncryptedSessionEntity (user_login_biometry_user)",
                )
            }
        }

        // As in the earlier steps, rows that already exist get an empty string in the new column.
        private val sessionMigration4To5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE EncryptedSessionEntity " +
                            "ADD COLUMN user_login_session_temporal_token TEXT NOT NULL DEFAULT ''",
                )
            }
        }

        // The trips table is rebuilt by renaming the old table, creating the new one, copying rows
        // across and dropping the old one. Only two old columns survive this rebuild.
        private val talvoNorMigration14To21 = object : Migration(14, 21) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // --- 1. Trips table ---
                db.execSQL("ALTER TABLE TalvoNorTripEntity RENAME TO TalvoNorTripEntity_old")
                db.execSQL(
                    """
                    CREATE TABLE TalvoNorTripEntity (
                        travelEvents TEXT,
                        id TEXT NOT NULL PRIMARY KEY,
                        startLocation TEXT,
                        endDate TEXT,
                        startDate TEXT,
                        endLocation TEXT
                    )
                """,
                )
                // For example, an old row with id 'a' and start_time 'x' becomes a row with id 'a'
                // and startDate 'x', with null in the other four columns.
                db.execSQL(
                    """
                    INSERT INTO TalvoNorTripEntity (id, startDate)
                    SELECT id, start_time FROM TalvoNorTripEntity_old
                """,
                )
                // The drop runs after the copy; dropping the old table first would lose every trip
                // row.
                db.execSQL("DROP TABLE TalvoNorTripEntity_old")


                // --- 2. Transport table ---
                db.execSQL("DROP TABLE IF EXISTS TalvoNorTransportEntity")
                // The old transport rows are dropped, not copied, so this table starts empty.
                db.execSQL(
                    """
                    CREATE TABLE TalvoNorTransportEntity (
                        id TEXT NOT NULL PRIMARY KEY,
                        startDate TEXT,       
                        endDate TEXT,         
                        transportMode REAL NOT NULL,   
                        distance REAL NOT NULL,
                        duration REAL NOT NULL,
                        startLocation TEXT,
                        endLocation TEXT
                    )
                """,
                )
                db.execSQL("UPDATE TalvoNorTransportEntity SET duration = 0")
                db.execSQL("UPDATE TalvoNorTransportEntity SET distance = 0")
                db.execSQL("UPDATE TalvoNorTransportEntity SET transportMode = 0")


                // --- 3. Stationary table ---
                db.execSQL("DROP TABLE IF EXISTS TalvoNorStationaryEntity")
                // The stationary table is likewise dropped and recreated, so none of its old rows
                // carry over.
                db.execSQL(
                    """
                    CREATE TABLE TalvoNorStationaryEntity (
                        id TEXT NOT NULL PRIMARY KEY,
                        startDate TEXT,       
                        endDate TEXT,
                        startLocation TEXT,
                        endLocation TEXT
                    )
                """,
                )
            }
        }
    }
}
