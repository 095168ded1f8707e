/*
 * Builds the Room session database, preferring a SQLCipher-encrypted file and falling back to a
 * plain one. provideEncryptedSessionDatabase is the entry point: without SQLCipher it builds
 * plain; otherwise it reads the file header, sends a plain file to tryToMigrateBasicDataBase and
 * an encrypted or absent one to tryToCreateOrSetupDatabase. Both get the passphrase from
 * DataBaseManager. Setup may rotate to a new passphrase, and migration and rotation copy the one
 * session row into a freshly created file. Every builder uses the name session_database.db and the
 * same 1-to-2 migration, so all paths read, delete and recreate the same file.
 */
package com.cylevel.mobile.android.jallatec.di.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallatec.android.roomdatasource.encryptedsession.SessionDataBase
import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.presentation.common.DataBaseManager
import com.jallatec.cysatro.owa.android.common.AppStateManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * DataBaseManager supplies the current and any new passphrase and is told which one the open file
 * uses; ioDispatcher runs the file and key work.
 */
class DataBaseModuleUtil(
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val dataBaseManager: DataBaseManager,
) {
    // Migration from version 1 to 2: adds the biometry login columns.
    private val encryptedSessionDatabaseMigration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both columns get an empty default so existing rows satisfy NOT NULL; they match the
            // biometry fields of EncryptedSessionEntity.
            db.execSQL("ALTER TABLE EncryptedSessionEntity ADD COLUMN user_login_biometry_user TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE EncryptedSessionEntity ADD COLUMN user_login_biometry_pass TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Returns true when the database file header doesn't start with 'SQLite format 3',
     * which is the case for an encrypted database.
     * If the file doesn't exist or can't be read, it throws an exception.
     */
    @Throws(IOException::class)
    private fun isUnencryptedDatabase(path: String): Boolean {
        val file = File(path)
        if (!file.exists() || !file.canRead()) {
            throw IllegalArgumentException("Database file not found or cannot be read.")
        }
        // Sixteen bytes cover the plain SQLite header string and its terminator. An empty or
        // shorter file leaves the tail zeroed, fails the prefix test and is reported as true.
        val header = ByteArray(16)
        RandomAccessFile(file, "r").use { file ->
            file.read(header)
        }

        // The bytes are decoded with the platform default charset. For example, a file written by
        // plain SQLite starts with the prefix and gives false, while an encrypted file starts with
        // other bytes and gives true.
        return String(header).startsWith("SQLite format 3").not()
    }

    /**
     * Plain, unencrypted build, used when SQLCipher is unavailable or a step fails; it shares the
     * file name and migration with the encrypted builders.
     */
    private fun buildSessionDataBase() =
        Room.databaseBuilder(context, SessionDataBase::class.java, "session_database.db")
            .addMigrations(encryptedSessionDatabaseMigration)
            .build()

    /**
     * Always returns a SessionDataBase, and blocks the calling thread while the encrypted setup or
     * migration runs under runBlocking.
     */
    fun provideEncryptedSessionDatabase(): SessionDataBase {
        return try {
            if (!AppStateManager.isSqlCipherLoaded) {
                buildSessionDataBase()
            } else {
                // True here means the file is plain SQLite, because the helper's result is
                // negated. A missing or unreadable file, or any read error, counts as not plain,
                // so a first launch goes straight to encrypted setup.
                val isUnencryptedDatabase = try {
                    val databaseFile = context.getDatabasePath("session_database.db")
                    if (!databaseFile.exists() || !databaseFile.canRead()) {
                        false
                    } else {
                        val path = context.getDatabasePath("session_database.db").path
                        isUnencryptedDatabase(path).not()
                    }
                } catch (e: Exception) { // If unexpected error
                    false
                }

                // Example: an existing plain file goes to migration, which moves its row into a
                // new encrypted file; an encrypted or absent file goes to setup with the stored
                // passphrase.
                if (isUnencryptedDatabase) {
                    runBlocking { tryToMigrateBasicDataBase() }
                } else {
                    runBlocking { tryToCreateOrSetupDatabase() }
                }
            }
        } catch (e: Exception) {
            // Any failure above, including one thrown while choosing a path, ends in the plain
            // database.
            buildSessionDataBase()
        }
    }

    /**
     * Opens or creates the encrypted file and records the passphrase in DataBaseManager only after
     * the open succeeds. On failure it logs and rebuilds from scratch, so it returns a database
     * rather than throwing.
     */
    private suspend fun createEncryptedSessionDataBase(
        password: String,
        dataBaseManager: DataBaseManager
    ): SessionDataBase {
        return withContext(ioDispatcher) {
            try {
                val passphrase = password.toByteArray()
                val factory = SupportOpenHelperFactory(passphrase)
                val sessionDataBase =
                    Room.databaseBuilder(context, SessionDataBase::class.java, "session_database.db")
                        .openHelperFactory(factory)
                        .addMigrations(encryptedSessionDatabaseMigration)
                        .build()

                // Room's build() does not open the file, so it is opened here. This checks the key
                // now, and a wrong key reaches this catch.
                sessionDataBase.openHelper.writableDatabase
                dataBaseManager.updateSessionDataBasePassword(password)
                sessionDataBase
            } catch (e: Exception) {
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_ENCRYPTED_SESSION_DB_EXCEPTION,
                    logMessage = e.message
                )
                // If we cannot create, we delete the file and create a new one
                tryCreateEncryptedSessionDataBaseFromScratch(password, dataBaseManager)
            }
        }
    }

    /**
     * Reads the row from the plain file and closes it before deleting, then writes the row into a
     * fresh encrypted file. Returns (true, db) on success, or (false, null) if deletion reports
     * false or any step throws. An empty table is replaced by a default entity.
     */
    private fun migrateToEncryptedDatabase(
        password: String,
        dataBaseManager: DataBaseManager,
    ): Pair<Boolean, SessionDataBase?> {
        return runBlocking {
            try {
                val sessionDataBase = buildSessionDataBase()
                val sessionData = sessionDataBase.sessionDao().getAllData()
                sessionDataBase.close()

                val isDatabaseDeletedSuccessful = context.deleteDatabase("session_database.db")
                if (!isDatabaseDeletedSuccessful) return@runBlocking false to null

                val newSessionDataBase = createEncryptedSessionDataBase(
                    password,
                    dataBaseManager,
                )

                newSessionDataBase.sessionDao()
                    .insertInitialSessionData(sessionData ?: EncryptedSessionEntity())

                Pair(true, newSessionDataBase)
            } catch (e: Exception) {
                Pair(false, null)
            }
        }
    }

    /**
     * Re-keys by copying rather than in place: it opens with the old passphrase, reads the row,
     * deletes the file and recreates it with the new one. If the old passphrase fails to open the
     * file, the first call already returns a rebuilt empty file, so getAllData returns null and a
     * default row is written.
     */
    private fun rotateDatabaseKey(
        password: String,
        newPassword: String,
        dataBaseManager: DataBaseManager
    ): Pair<Boolean, SessionDataBase?> {
        return runBlocking {
            try {
                val sessionDataBase = createEncryptedSessionDataBase(
                    password,
                    dataBaseManager,
                )
                val sessionData = sessionDataBase.sessionDao().getAllData()
                sessionDataBase.close()

                val isDatabaseDeletedSuccessful = context.deleteDatabase("session_database.db")
                if (!isDatabaseDeletedSuccessful) return@runBlocking false to null

                val newSessionDataBase = createEncryptedSessionDataBase(
                    newPassword,
                    dataBaseManager,
                )

                newSessionDataBase.sessionDao()
                    .insertInitialSessionData(sessionData ?: EncryptedSessionEntity())

                Pair(true, newSessionDataBase)
            } catch (e: Exception) {
                Pair(false, null)
            }
        }
    }

    /**
     * Deletes the file and builds an encrypted one with the passphrase. If deletion reports false,
     * it returns the plain build and leaves the passphrase record unchanged. Unlike
     * createEncryptedSessionDataBase, it does not open the file here.
     */
    private suspend fun tryCreateEncryptedSessionDataBaseFromScratch(
        password: String,
        dataBaseManager: DataBaseManager
    ): SessionDataBase {
        return withContext(ioDispatcher) {
            // Deletes the old database and creates a new encrypted one; falls back to the basic db if deletion fails
            val isDatabaseDeletedSuccessful = context.deleteDatabase("session_database.db")
            if (!isDatabaseDeletedSuccessful) return@withContext buildSessionDataBase()

            try {
                val passphrase = password.toByteArray()
                val factory = SupportOpenHelperFactory(passphrase)

                val sessionDataBase =
                    Room.databaseBuilder(context, SessionDataBase::class.java, "session_database.db")
                        .openHelperFactory(factory)
                        .addMigrations(encryptedSessionDatabaseMigration)
                        .build()

                dataBaseManager.updateSessionDataBasePassword(password)
                sessionDataBase
            } catch (e: Exception) {
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_ENCRYPTED_SESSION_DB_EXCEPTION,
                    logMessage = e.message
                )
                buildSessionDataBase()
            }
        }
    }

    /**
     * If an exception occurs, we try to create again the db and give up if all the tries fail,
     * returning the basic db
     */
    private suspend fun tryToCreateOrSetupDatabase(): SessionDataBase {
        return withContext(ioDispatcher) {
            // Yields the stored passphrase or a newly created one; a failed Result skips
            // encryption entirely.
            val sessionDataBasePassword = dataBaseManager.getOrCreateSessionDataBasePassword()
            if (sessionDataBasePassword.isFailure) return@withContext buildSessionDataBase()

            tryToCreateOrSetupEncryptedDatabase(sessionDataBasePassword)
        }
    }

    private suspend fun tryToCreateOrSetupEncryptedDatabase(passwordResult: Result<String>): SessionDataBase {
        return withContext(ioDispatcher) {
            val password = passwordResult.getOrNull()
                ?: return@withContext buildSessionDataBase()

            try {
                val newPassword = dataBaseManager.getNewPasswordIfNeeded().getOrNull()
                // Example: with stored 'a', a new value of null, empty or 'a' opens with 'a',
                // while 'b' starts rotation to 'b'. A failed rotation falls back to opening with
                // 'a'.
                if (newPassword.isNullOrEmpty() || newPassword == password) {
                    return@withContext createEncryptedSessionDataBase(password, dataBaseManager)
                }
                val rotationResult = rotateDatabaseKey(password, newPassword, dataBaseManager)
                val rotatedDataBase = rotationResult.second
                if (!rotationResult.first || rotatedDataBase == null) {
                    createEncryptedSessionDataBase(password, dataBaseManager)
                } else {
                    // Records the new passphrase once more; the successful open inside rotation
                    // already stored it.
                    dataBaseManager.updateSessionDataBasePassword(newPassword)
                    rotatedDataBase
                }
            } catch (e: Exception) {
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_ENCRYPTED_SESSION_DB_EXCEPTION,
                    logMessage = e.message
                )
                // Any exception from the setup above ends in deleting the file and starting over
                // with the current passphrase.
                tryCreateEncryptedSessionDataBaseFromScratch(password, dataBaseManager)
            }
        }
    }

    private suspend fun tryToMigrateBasicDataBase(): SessionDataBase {
        return withContext(ioDispatcher) {
            val sessionDataBasePassword = dataBaseManager.getOrCreateSessionDataBasePassword()
            if (sessionDataBasePassword.isFailure) return@withContext buildSessionDataBase()

            // getOrThrow cannot throw here, because the failure case returned just above.
            val password = sessionDataBasePassword.getOrThrow()
            val migrationResult = migrateToEncryptedDatabase(password, dataBaseManager)
            val migratedDataBase = migrationResult.second

            if (migrationResult.first && migratedDataBase != null) {
                // Records the passphrase again; it was already stored when the encrypted file
                // opened during migration.
                dataBaseManager.updateSessionDataBasePassword(password)
                migratedDataBase
            } else {
                buildSessionDataBase()
            }
        }
    }
}
