/*
 * Coordinates Room database access for two configurations and the one-time setup that encrypted
 * databases need: loading the SQLCipher native library and fetching the database passphrase.
 * getDatabase passes each configuration to DatabaseInitializer along with its database class and
 * migration list. prepareDatabaseToBeEncryptedOrObtained runs library loading and passphrase
 * retrieval in parallel under a mutex and records the outcome in a state flow. A circuit breaker
 * counts failures from either step and, while open, makes preparation fail without retrying.
 * Removing or resetting the Session configuration clears the cached library flag, passphrase,
 * breaker and state, so the next preparation starts from scratch.
 */
package com.jallatec.android.roomdatasource.helper

import android.content.Context
import androidx.room.RoomDatabase
import com.getkeepsafe.relinker.ReLinker
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.statistics.SqlCipherCircuitBreaker
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.database.ElkDumpDatabaseEventModel
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the SQLCipher preparation state for the whole instance, so every caller that shares one
 * instance also shares one load attempt, one cached passphrase and one failure count.
 */
class DatabaseManager @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val vsLogProvider: VsLogProvider,
    val sessionDataBaseUseCaseGroup: SessionDatabaseUseCaseGroup,
    val migrationsProvider: DatabaseMigrationsProvider,
    private val databaseInitializer: DatabaseInitializer,
) {
    /**
     * Set to true only after SplitInstallHelper or ReLinker loads the library without throwing.
     * While it is true, loadSqlCipherLibrary returns at once.
     */
    private val sqlCipherLoaded = MutableStateFlow(false)
    /**
     * Caches the passphrase bytes; null means not loaded yet or cleared by a Session reset, and
     * preparation counts as failed while it is null.
     */
    private val databasePassphrase = MutableStateFlow<ByteArray?>(null)

    /**
     * Serialises whole preparation runs, so two concurrent callers never load the library or fetch
     * the passphrase at the same time; the second caller waits and then sees READY or FAILED.
     */
    private val preparationMutex = Mutex()
    /**
     * Tracks the preparation outcome. It only returns to NOT_STARTED through
     * resetDatabaseConfiguration, so READY and FAILED persist across calls until a Session reset.
     */
    private val preparationState = MutableStateFlow(DatabasePreparationState.NOT_STARTED)

    /**
     * Receives a failure from recordSqlCipherFailure and is consulted before each preparation run.
     * Only a Session reset clears it.
     */
    private val circuitBreaker = SqlCipherCircuitBreaker()

    /**
     * The cast to T is unchecked because of erasure, so a caller that asks for the wrong T for a
     * configuration gets a ClassCastException where it uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : RoomDatabase> getDatabase(configuration: DatabaseConfiguration): T {
        return when (configuration) {
            DatabaseConfiguration.Session -> databaseInitializer.getOrInitializeDatabase(
                databaseClass = SessionDataBase::class.java,
                dbConfiguration = configuration,
                migrations = migrationsProvider.sessionMigrations
            ) as T
            DatabaseConfiguration.TalvoNor -> databaseInitializer.getOrInitializeDatabase(
                databaseClass = TalvoNorDataBase::class.java,
                dbConfiguration = configuration,
                migrations = migrationsProvider.talvoNorMigrations
            ) as T
        }
    }

    /**
     * Returns true only when both the native library and the passphrase are available. An earlier
     * READY short-circuits everything. An open breaker yields false without any loading attempt.
     */
    suspend fun prepareDatabaseToBeEncryptedOrObtained(): Boolean =
        withContext(ioDispatcher) {
            // withLock is inline and unlocks in a finally block, so the non-local
            // return@withContext exits below still release the mutex.
            preparationMutex.withLock {
                // Checked before the breaker, so a manager that is already prepared stays usable
                // even if later failures open the breaker.
                if (preparationState.value == DatabasePreparationState.READY) {
                    return@withContext true
                }

                if (circuitBreaker.isOpen()) {
                    vsLogProvider.w(TAG, "$FUNC_TAG_PREPARE - Circuit breaker is open, skipping SQLCipher preparation")
                    StatisticsHelper.logEvent(
                        event = ElkDumpDatabaseEventModel.DUMP_EVENT_SQLCIPHER_CIRCUIT_BREAKER_OPEN,
                        message = "SQLCipher circuit breaker open - too many recent failures"
                    )
                    // Marks the state FAILED so observers see the refusal. Later calls keep
                    // refusing while the breaker stays open, unless the state is already READY.
                    preparationState.value = DatabasePreparationState.FAILED
                    return@withContext false
                }

                if (preparationState.value == DatabasePreparationState.IN_PROGRESS) {
                    vsLogProvider.d(
                        TAG,
                        "$FUNC_TAG_PREPARE - Already in progress, waiting..."
                    )
                    preparationState.first { it != DatabasePreparationState.IN_PROGRESS }
                    return@withContext preparationState.value == DatabasePreparationState.READY
                }

                // Set before launching the jobs; the finally block guarantees the state never
                // stays IN_PROGRESS after this run ends.
                preparationState.value = DatabasePreparationState.IN_PROGRESS
                vsLogProvider.d(TAG, "$FUNC_TAG_PREPARE - Starting preparation")

                return@withContext try {
                    // Both jobs run in this withContext scope, so awaitAll waits for both; if
                    // either throws, the exception reaches the catch below.
                    val loadLibraryJob = async {
                        withContext(ioDispatcher) {
                            loadSqlCipherLibrary(context = context, isDebug = false)
                        }
                    }

                    val retrieveAndSavePassphraseJob = async {
                        loadEncryptedDatabasePassphrase()
                    }

                    // Neither job returns a value; each reports its outcome only through
                    // sqlCipherLoaded or databasePassphrase, which the next line reads.
                    awaitAll(loadLibraryJob, retrieveAndSavePassphraseJob)

                    // Example: the library loads but the passphrase use case fails, so
                    // sqlCipherLoaded is true and databasePassphrase is null; isSuccess is false,
                    // a failure is recorded and the state becomes FAILED.
                    val isSuccess = sqlCipherLoaded.value && databasePassphrase.value != null

                    if (!isSuccess) {
                        recordSqlCipherFailure()
                    }

                    preparationState.value = if (isSuccess) {
                        DatabasePreparationState.READY
                    } else {
                        DatabasePreparationState.FAILED
                    }

                    vsLogProvider.d(
                        TAG,
                        FUNC_TAG_PREPARE +
                            " - Preparation ${if (isSuccess) "completed" else "failed"}"
                    )
                    isSuccess

                } catch (e: Exception) {
                    vsLogProvider.e(TAG, "$FUNC_TAG_PREPARE - Exception: ${e.message}")
                    recordSqlCipherFailure()
                    preparationState.value = DatabasePreparationState.FAILED
                    false
                } finally {
                    // Covers throwables that are not Exception, such as an Error, which skip the
                    // catch; without this the state would stay IN_PROGRESS.
                    if (preparationState.value == DatabasePreparationState.IN_PROGRESS) {
                        preparationState.value = DatabasePreparationState.FAILED
                    }
                }
            }
        }

    /**
     * Attempts to delete the file named by the configuration and logs any exception. The reset
     * still runs afterwards, even if the deletion failed.
     */
    fun removeDatabase(dbConfiguration: DatabaseConfiguration) {
        try {
            context.deleteDatabase(dbConfiguration.name)
        } catch (e: Exception) {
            vsLogProvider.e(TAG, "$LOG_TAG_REMOVE_DATABASE - Exception: ${e.message}")
            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DUMP_EVENT_DELETE_DATABASE_ERROR,
                message = "Exception - ${e.message}"
            )
        }

        resetDatabaseConfiguration(dbConfiguration)
    }

    /**
     * Only Session owns cached encryption state here. Clearing it, together with setting
     * NOT_STARTED, makes the next preparation reload the library flag and fetch the passphrase
     * again, even after an earlier READY.
     */
    fun resetDatabaseConfiguration(dbConfiguration: DatabaseConfiguration) {
        when (dbConfiguration) {
            // Nothing is cached for this configuration, so there is nothing to clear.
            DatabaseConfiguration.TalvoNor -> Unit
            DatabaseConfiguration.Session -> {
                databasePassphrase.value = null
                sqlCipherLoaded.value = false

                // Reset circuit breaker when database is reset
                circuitBreaker.reset()
                preparationState.value = DatabasePreparationState.NOT_STARTED
                vsLogProvider.d(
                    TAG,
                    "SQLCipher circuit breaker reset for ${dbConfiguration.name}"
                )
            }
        }
    }

    /**
     * Shared by every failure path, so library load failures and passphrase failures both add to
     * the same breaker count. The logged count is read after recording, so it includes this
     * failure.
     */
    private fun recordSqlCipherFailure() {
        circuitBreaker.recordFailure()
        val failureCount = circuitBreaker.failureCount
        val maxFailures = circuitBreaker.maxFailures
        vsLogProvider.w(TAG, "SQLCipher failure recorded. Count: $failureCount/$maxFailures")
        StatisticsHelper.logEvent(
            event = ElkDumpDatabaseEventModel.DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER,
            message = "SQLCipher failure recorded - attempt $failureCount of $maxFailures"
        )
    }

    // Helper functions

    private suspend fun handleException(e: Exception, exceptionType: String) {
        // Clears the loaded flag so a failed fallback cannot leave a stale true behind.
        withContext(ioDispatcher) {
            vsLogProvider.e(
                tag =TAG,
                message = LOG_TAG_LOAD_SQLCIPHER_LIB + " - Failed to load SQLCipher library: ${e.message}"
            )
            sqlCipherLoaded.value = false
            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER,
                message = "loadLibrary() failed - $exceptionType: ${e.message}"
            )
        }
    }

    /**
     * Only logs and reports the link error; it does not change the loaded flag or the breaker,
     * which the caller handles.
     */
    private suspend fun handleLibraryLoadError(e: UnsatisfiedLinkError) {
        withContext(ioDispatcher) {
            vsLogProvider.e(
                TAG,
                "$LOG_TAG_ERROR_LIB_LOAD - Failed to load SQLCipher library: ${e.message}"
            )
            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DUMP_EVENT_ERROR_LOADING_ANDROID_LIB_SQL_CIPHER,
                message = "sqlcipher_load_failed - error message: ${e.message}"
            )
        }
    }


    // Reads the encrypted database password, keeping it cached once loaded
    private suspend fun loadEncryptedDatabasePassphrase() {
        // Returns early when a passphrase is already cached, so only the first successful
        // retrieval hits the use case until a Session reset clears it.
        withContext(ioDispatcher) {
            vsLogProvider.d(TAG, "$FUNC_TAG_LOAD_PASSPHRASE - Loading database passphrase...")

            if (databasePassphrase.value != null) {
                vsLogProvider.d(
                    TAG,
                    "$FUNC_TAG_LOAD_PASSPHRASE - Loading database passphrase... OK (cached)"
                )
                return@withContext
            }

            // The use case returns a Result, so failures arrive through onFailure rather than as
            // exceptions thrown here.
            val result = sessionDataBaseUseCaseGroup.retrieveEncryptedDatabasePasswordUseCase()

            result.fold(
                onSuccess = { passphrase ->
                    databasePassphrase.value = passphrase.toByteArray()
                    vsLogProvider.d(
                        TAG,
                        "$FUNC_TAG_LOAD_PASSPHRASE - Loading database passphrase... OK (loaded)"
                    )
                },
                onFailure = { exception ->
                    vsLogProvider.e(
                        TAG,
                        "$FUNC_TAG_LOAD_PASSPHRASE - Loading database passphrase... ERROR: ${exception.message}"
                    )
                    recordSqlCipherFailure()
                }
            )
        }
    }

    // Loads the SQLCipher library, falling back to ReLinker if the first attempt fails
    private suspend fun loadSqlCipherLibrary(context: Context, isDebug: Boolean) {
        try {
            vsLogProvider.d(TAG, "$FUNC_TAG_LOAD_SQL_CIPHER_LIB - Loading SQLCipher library...")
            // The loaded check sits inside the try, so even the fast path is covered by the outer
            // catch.
            if (sqlCipherLoaded.value) {
                vsLogProvider.d(
                    TAG,
                    "$FUNC_TAG_LOAD_SQL_CIPHER_LIB - SQLCipher library already loaded"
                )
                return
            }
            // Play Core's helper loads the native library by name, including from dynamically
            // installed splits. Any UnsatisfiedLinkError it throws falls through to the ReLinker
            // attempt.
            SplitInstallHelper.loadLibrary(context, SQL_CIPHER_DB)
            sqlCipherLoaded.value = true
            vsLogProvider.d(
                TAG,
                "$FUNC_TAG_LOAD_SQL_CIPHER_LIB - SQLCipher library loaded successfully"
            )
            return
        } catch (e: UnsatisfiedLinkError) {
            vsLogProvider.e(TAG, "$FUNC_TAG_LOAD_SQL_CIPHER_LIB - Failed: ${e.message}")
            // The first failure is recorded before the fallback. If ReLinker also fails, the code
            // below records a second failure for the same call.
            recordSqlCipherFailure()
            handleLibraryLoadError(e)

            try {
                vsLogProvider.d(
                    TAG,
                    LOG_TAG_TRY_INIT_RELINKER
                )

                // ReLinker loads the library together with its dependencies recursively. A logger
                // is attached only when isDebug is true, and prepare passes false.
                ReLinker
                    .recursively()
                    .log(if (isDebug) ReLinkerLogAdapter(this) else null)
                    .loadLibrary(context, SQL_CIPHER_DB)
                vsLogProvider.d(
                    tag = TAG,
                    message = "$FUNC_TAG_LOAD_SQL_CIPHER_LIB - SQLCipher loaded successfully with ReLinker."
                )
                sqlCipherLoaded.value = true
                return
            } catch (e: Exception) {
                handleException(e, LOG_TAG_LOAD_SQLCIPHER_RELINKER)
            } catch (e: UnsatisfiedLinkError) {
                handleLibraryLoadError(e)
            }
        } catch (e: Exception) {
            // simpleName is null for anonymous classes, hence the fallback label.
            val exceptionType = e::class.simpleName ?: "Unknown"
            handleException(e, exceptionType)
        }

        // Reached only when both loading attempts failed, or when the first attempt threw a
        // non-link Exception. Every successful path returns earlier.
        recordSqlCipherFailure()
        sqlCipherLoaded.value = false
    }

    /**
     * Enum representing the different states of database preparation
     */
    enum class DatabasePreparationState {
        /** Database preparation has not been started yet */
        NOT_STARTED,

        /** Database preparation is currently in progress */
        IN_PROGRESS,

        /** Database is ready for use (SQLCipher loaded and passphrase available) */
        READY,

        /** Database preparation failed */
        FAILED
    }

    /**
     * These constants are the library name passed to both loaders and the tags and messages used
     * in log output.
     */
    companion object {
        private const val TAG = "DatabaseManager"
        private const val SQL_CIPHER_DB = "sqlcipher"
        private const val FUNC_TAG_PREPARE = "prepareDatabaseToBeEncryptedOrObtained"
        private const val LOG_TAG_REMOVE_DATABASE = "removeDatabase"
        private const val FUNC_TAG_LOAD_SQL_CIPHER_LIB = "loadSqlCipherLibrary"
        private const val FUNC_TAG_LOAD_PASSPHRASE = "loadEncryptedDatabasePassphrase"
        private const val LOG_TAG_LOAD_SQLCIPHER_LIB = "handleException"
        private const val LOG_TAG_ERROR_LIB_LOAD = "handleLibraryLoadError"
        private const val LOG_TAG_TRY_INIT_RELINKER =
            "loadSqlCipherLibrary - Trying to load SQLCipher with ReLinker..."
        private const val LOG_TAG_LOAD_SQLCIPHER_RELINKER = "Failed to load SQLCipher with ReLinker"

    }
}
