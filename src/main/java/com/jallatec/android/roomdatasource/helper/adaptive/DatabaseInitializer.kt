package com.jallatec.android.roomdatasource.helper.adaptive

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.Initialization.DEFAULT_ATTEMPT
import com.jallatec.android.roomdatasource.helper.adaptive.AdaptiveDatabaseConstants.Initialization.MAX_INITIALIZATION_ATTEMPTS
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Opens each configured Room database once and keeps it: through SQLCipher with the session
 * passphrase when the configuration is encrypted, plain otherwise. Each attempt runs under the
 * smart timeout and, where one is free, a resource permit. When every attempt fails, an in-memory
 * database with the same schema stands in and recovery is scheduled.
 */
class DatabaseInitializer internal constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val deviceProfiler: DeviceCapabilityProfiler,
    private val fallbackManager: DatabaseGracefulFallbackManager,
    private val sessionDataBaseUseCaseGroup: SessionDatabaseUseCaseGroup,
    private val smartTimeoutManager: DatabaseSmartTimeoutManager,
    private val recoveryManager: DatabaseRecoveryManager,
    private val resourceManager: DatabaseResourceManager,
    private val vsLogProvider: VsLogProvider,
) {
    enum class InitializationState { NOT_STARTED, IN_PROGRESS, COMPLETED, FAILED }

    private val databases = ConcurrentHashMap<DatabaseConfiguration, RoomDatabase>()
    private val states = ConcurrentHashMap<DatabaseConfiguration, InitializationState>()
    private val locks = ConcurrentHashMap<DatabaseConfiguration, Mutex>()

    fun getInitializationState(dbConfiguration: DatabaseConfiguration): InitializationState =
        states[dbConfiguration] ?: InitializationState.NOT_STARTED

    /** Drops the kept database and its state, so the next call opens it again. */
    fun clearDatabaseCache(dbConfiguration: DatabaseConfiguration) {
        databases.remove(dbConfiguration)
        states.remove(dbConfiguration)
        vsLogProvider.d(TAG, "clearDatabaseCache - ${dbConfiguration.name}")
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : RoomDatabase> getOrInitializeDatabase(
        databaseClass: Class<T>,
        dbConfiguration: DatabaseConfiguration,
        migrations: Array<Migration>,
    ): T {
        databases[dbConfiguration]?.let { return it as T }
        return locks.getOrPut(dbConfiguration) { Mutex() }.withLock {
            databases[dbConfiguration]?.let { return@withLock it as T }
            states[dbConfiguration] = InitializationState.IN_PROGRESS
            val database = openWithRetries(databaseClass, dbConfiguration, migrations)
            if (database != null) {
                databases[dbConfiguration] = database
                states[dbConfiguration] = InitializationState.COMPLETED
                if (recoveryManager.isRecovering(dbConfiguration)) recoveryManager.cancelRecovery(dbConfiguration)
                database
            } else {
                states[dbConfiguration] = InitializationState.FAILED
                recoveryManager.scheduleRecovery(dbConfiguration, this)
                fallbackManager.createFallbackWithSchema(databaseClass, dbConfiguration)
                    .also { databases[dbConfiguration] = it }
            }
        }
    }

    private suspend fun <T : RoomDatabase> openWithRetries(
        databaseClass: Class<T>,
        dbConfiguration: DatabaseConfiguration,
        migrations: Array<Migration>,
    ): T? {
        val name = dbConfiguration.name
        val hasPermit = resourceManager.acquireInitPermit(name)
        if (!hasPermit) vsLogProvider.w(TAG, "openWithRetries - No permit for $name, opening anyway")
        try {
            val walMode = deviceProfiler.profileDevice().enableWalMode
            for (attempt in DEFAULT_ATTEMPT..MAX_INITIALIZATION_ATTEMPTS) {
                val timeout = smartTimeoutManager.calculateTimeout(name, attempt, dbConfiguration.encrypted)
                val database = try {
                    withTimeout(timeout) { openDatabase(databaseClass, dbConfiguration, migrations, walMode) }
                } catch (e: TimeoutCancellationException) {
                    vsLogProvider.w(TAG, "openWithRetries - $name attempt $attempt timed out after ${timeout}ms")
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    vsLogProvider.e(TAG, "openWithRetries - $name attempt $attempt failed: ${e.message}")
                    null
                } catch (e: LinkageError) {
                    // The SQLCipher native library is missing or failed to load.
                    vsLogProvider.e(TAG, "openWithRetries - $name attempt $attempt failed: ${e.message}")
                    null
                }
                smartTimeoutManager.recordInitializationResult(name, database != null)
                if (database != null) return database
            }
            vsLogProvider.e(TAG, "openWithRetries - All $MAX_INITIALIZATION_ATTEMPTS attempts failed for $name")
            return null
        } finally {
            if (hasPermit) resourceManager.releaseInitPermit(name)
        }
    }

    private suspend fun <T : RoomDatabase> openDatabase(
        databaseClass: Class<T>,
        dbConfiguration: DatabaseConfiguration,
        migrations: Array<Migration>,
        walMode: Boolean,
    ): T {
        val passphrase = if (dbConfiguration.encrypted) {
            sessionDataBaseUseCaseGroup.retrieveEncryptedDatabasePasswordUseCase().getOrThrow().toByteArray()
        } else {
            null
        }
        return runInterruptible(ioDispatcher) {
            val builder = Room.databaseBuilder(context, databaseClass, dbConfiguration.name)
                .addMigrations(*migrations)
                .setJournalMode(
                    if (walMode) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
                )
            passphrase?.let { builder.openHelperFactory(SupportOpenHelperFactory(it)) }
            val database = builder.build()
            try {
                // build() opens nothing; the first connection checks the key, the schema and the
                // migrations.
                database.openHelper.writableDatabase
                database
            } catch (e: Throwable) {
                database.close()
                throw e
            }
        }
    }

    private companion object {
        const val TAG = "DatabaseInitializer"
    }
}
