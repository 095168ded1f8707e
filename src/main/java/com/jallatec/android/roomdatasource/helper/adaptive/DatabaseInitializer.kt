/*
 * Keeps, per configuration, a mutex, a cached database and a state. getOrInitializeDatabase runs
 * under that mutex and returns a cached instance at once. Otherwise it opens the database on the
 * IO dispatcher and reports every outcome to the timeout manager, so later timeouts adapt to this
 * database's history. A cached instance, real or fallback, leaves the cache only through
 * clearDatabaseCache, after which the next call opens the database again.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Opens each Room database once: the encrypted configuration through SQLCipher with the stored
 * database password, the others plain. Every attempt holds an init permit and runs within the
 * smart timeout for that attempt. When all attempts fail, the configuration is marked FAILED, an
 * in-memory fallback with the same schema is handed out until a recovery clears it, and the
 * recovery is scheduled.
 */
class DatabaseInitializer internal constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceProfiler: DeviceCapabilityProfiler,
    private val fallbackManager: DatabaseGracefulFallbackManager,
    private val sessionDataBaseUseCaseGroup: SessionDatabaseUseCaseGroup,
    private val smartTimeoutManager: DatabaseSmartTimeoutManager,
    private val recoveryManager: DatabaseRecoveryManager,
    private val resourceManager: DatabaseResourceManager,
    private val vsLogProvider: VsLogProvider,
) {
    /**
     * FAILED still means a database is cached: the in-memory fallback is being served.
     */
    enum class InitializationState { NOT_STARTED, IN_PROGRESS, INITIALIZED, FAILED }

    /**
     * All three maps are keyed by configuration. databases holds the real instance or the
     * fallback. locks gains one mutex per configuration and nothing here removes it.
     */
    private val databases = ConcurrentHashMap<DatabaseConfiguration, RoomDatabase>()
    private val states = ConcurrentHashMap<DatabaseConfiguration, InitializationState>()
    private val locks = ConcurrentHashMap<DatabaseConfiguration, Mutex>()

    /**
     * NOT_STARTED also covers a configuration whose cache was cleared, since clearing removes its
     * state.
     */
    fun getInitializationState(dbConfiguration: DatabaseConfiguration): InitializationState =
        states[dbConfiguration] ?: InitializationState.NOT_STARTED

    /** Drops the database (or fallback) held for the configuration, so the next call opens it again. */
    fun clearDatabaseCache(dbConfiguration: DatabaseConfiguration) {
        // The held instance is closed before it is forgotten, so callers that still hold it get a
        // closed database.
        databases.remove(dbConfiguration)?.close()
        states.remove(dbConfiguration)
    }

    /**
     * Concurrent callers for one configuration queue on its mutex. The first one opens the
     * database and the rest find it in the cache and get the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : RoomDatabase> getOrInitializeDatabase(
        databaseClass: Class<T>,
        dbConfiguration: DatabaseConfiguration,
        migrations: Array<Migration>,
    ): T = locks.getOrPut(dbConfiguration) { Mutex() }.withLock {
        // The unchecked cast assumes every call for a configuration passes the same database
        // class.
        databases[dbConfiguration]?.let { return@withLock it as T }
        // IN_PROGRESS stays visible through getInitializationState for the whole retry loop.
        states[dbConfiguration] = InitializationState.IN_PROGRESS
        val name = dbConfiguration.name
        // Three attempts at most. A timeout or an exception moves on to the next attempt, whose
        // timeout is computed for its number.
        for (attempt in 1..MAX_ATTEMPTS) {
            // The attempt runs whether or not a permit was granted. The finally block returns the
            // permit only when one was acquired.
            val permitted = resourceManager.acquireInitPermit(name)
            try {
                val timeout = smartTimeoutManager.calculateTimeout(name, attempt, dbConfiguration.encrypted)
                var opened: T? = null
                // withTimeoutOrNull yields null when the time runs out. opened captures the built
                // instance, so one finished just as the time expired is closed rather than left
                // open.
                val database = withTimeoutOrNull(timeout) {
                    withContext(ioDispatcher) { open(databaseClass, dbConfiguration, migrations).also { opened = it } }
                }
                if (database == null) opened?.close()
                // Timeouts are recorded here as failures. Attempts that throw are recorded through
                // failed instead.
                smartTimeoutManager.recordInitializationResult(name, database != null)
                if (database != null) {
                    databases[dbConfiguration] = database
                    states[dbConfiguration] = InitializationState.INITIALIZED
                    return@withLock database
                }
                vsLogProvider.w(TAG, "getOrInitializeDatabase - $name attempt $attempt timed out after $timeout ms")
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the caller's cancellation is not taken for a failed
                // attempt and retried. The finally block still releases the permit.
                throw e
            } catch (e: Exception) {
                // This also covers a failed password lookup, since open turns it into an exception
                // through getOrThrow.
                failed(name, attempt, e)
            } catch (e: LinkageError) {
                // SQLCipher's native library missing or not loaded
                failed(name, attempt, e)
            } finally {
                if (permitted) resourceManager.releaseInitPermit(name)
            }
        }
        // Reached only after all three attempts timed out or threw.
        vsLogProvider.e(TAG, "getOrInitializeDatabase - $name failed on a ${deviceProfiler.getCapabilityLevel()} device, using a fallback")
        // The fallback is cached and the state set to FAILED, so later calls get it without
        // retrying. The recovery receives this initializer so it can work against this cache.
        fallbackManager.createFallbackWithSchema(databaseClass, dbConfiguration).also {
            databases[dbConfiguration] = it
            states[dbConfiguration] = InitializationState.FAILED
            recoveryManager.scheduleRecovery(dbConfiguration, this)
        }
    }

    /**
     * Feeds the failure into the timeout history and logs the message with the throwable.
     */
    private fun failed(name: String, attempt: Int, error: Throwable) {
        smartTimeoutManager.recordInitializationResult(name, false)
        vsLogProvider.e(TAG, "getOrInitializeDatabase - $name attempt $attempt failed: ${error.message}", error)
    }

    /**
     * Builds the Room database with the given migrations. For an encrypted configuration it also
     * installs a SQLCipher open-helper factory keyed with the stored password.
     */
    private suspend fun <T : RoomDatabase> open(
        databaseClass: Class<T>,
        dbConfiguration: DatabaseConfiguration,
        migrations: Array<Migration>,
    ): T {
        val builder = Room.databaseBuilder(context, databaseClass, dbConfiguration.name).addMigrations(*migrations)
        if (dbConfiguration.encrypted) {
            // getOrThrow turns a failed lookup into an exception that ends this attempt.
            val password = sessionDataBaseUseCaseGroup.retrieveEncryptedDatabasePasswordUseCase().getOrThrow()
            // Kotlin's toByteArray encodes the password as UTF-8.
            builder.openHelperFactory(SupportOpenHelperFactory(password.toByteArray()))
        }
        // Opening here makes a wrong password or a failed migration fail this attempt.
        return builder.build().also { it.openHelper.writableDatabase }
    }

    private companion object {
        const val TAG = "DatabaseInitializer"
        /**
         * Also bounds the attempt numbers passed to calculateTimeout, which has its own
         * multipliers for attempts 1 to 3.
         */
        const val MAX_ATTEMPTS = 3
    }
}
