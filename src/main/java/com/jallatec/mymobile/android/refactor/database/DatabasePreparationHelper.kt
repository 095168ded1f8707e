/*
 * Runs the database manager's prepare-to-encrypt-or-obtain step on a background coroutine and only
 * logs the outcome. startProactiveDatabasePreparation returns right after launching, so callers
 * get no result, and failures are never rethrown to them.
 */
package com.jallatec.mymobile.android.refactor.database

import com.jallatec.android.roomdatasource.helper.DatabaseManager
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Helper class responsible for proactive database preparation.
 *
 * Prepares the database in the background before it is first accessed.
 */
@PerApplication
class DatabasePreparationHelper @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val vsLogProvider: VsLogProvider,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Starts database preparation in the background immediately.
     */
    fun startProactiveDatabasePreparation() {
        vsLogProvider.d(
            LOG_TAG,
            "startProactiveDatabasePreparation - Initiating background database preparation"
        )

        // Each call launches its own coroutine, so two calls start two separate preparation
        // attempts.
        scope.launch {
            try {
                val isPrepared = databaseManager.prepareDatabaseToBeEncryptedOrObtained()
                if (isPrepared) {
                    vsLogProvider.d(
                        LOG_TAG,
                        "startProactiveDatabasePreparation - Database preparation completed successfully"
                    )
                } else {
                    // A false result is logged at info level rather than as an error, since the
                    // message expects preparation to be tried again on first database access.
                    vsLogProvider.i(
                        LOG_TAG,
                        "startProactiveDatabasePreparation - Database preparation failed, will retry on first access"
                    )
                }
            } catch (e: Exception) {
                // Catching Exception keeps any failure inside the coroutine; only its message
                // reaches the log.
                vsLogProvider.e(
                    LOG_TAG,
                    "startProactiveDatabasePreparation - Exception during database preparation: ${e.message}"
                )
            }
        }
    }

    companion object {
        private const val LOG_TAG = "DatabasePreparationHelper"
    }
}
