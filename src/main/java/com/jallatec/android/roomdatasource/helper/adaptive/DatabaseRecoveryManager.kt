package com.jallatec.android.roomdatasource.helper.adaptive

import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles database recovery when initialization fails
 */
@PerApplication
internal class DatabaseRecoveryManager @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val vsLogProvider: VsLogProvider
) {
    /**
     * SupervisorJob keeps one failed recovery coroutine from cancelling the scope and the other
     * configurations' runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * An entry exists from scheduling until the run finishes or is cancelled, giving at most one
     * run per configuration.
     */
    private val recoveryJobs = ConcurrentHashMap<DatabaseConfiguration, Job>()
    private val attemptCounts = ConcurrentHashMap<DatabaseConfiguration, Int>()
    
    /**
     * Attempt to recover a failed database initialization
     * @param dbConfig Database configuration
     * @param initializer Database initializer instance
     * @return true if recovery was successful, false otherwise
     */
    private suspend fun attemptRecovery(
        dbConfig: DatabaseConfiguration,
        initializer: DatabaseInitializer
    ): Boolean {
        return try {
            vsLogProvider.d(
                TAG,
                "attemptRecovery - Starting recovery for ${dbConfig.name}"
            )
            
            // Check current state
            val currentState = initializer.getInitializationState(dbConfig)
            vsLogProvider.d(
                TAG,
                "attemptRecovery - Current state: $currentState"
            )
            
            // Only attempt recovery if in failed state
            if (currentState != DatabaseInitializer.InitializationState.FAILED) {
                vsLogProvider.i(
                    TAG,
                    "attemptRecovery - Database ${dbConfig.name} is not in failed state, recovery may not be needed"
                )
                // Any state other than FAILED counts as success, so the retry loop stops without
                // clearing the cache.
                return true
            }
            
            // Clear any cached state for this database
            initializer.clearDatabaseCache(dbConfig)
            
            vsLogProvider.i(
                TAG,
                "attemptRecovery - Cache cleared for ${dbConfig.name}"
            )
            
            // Short pause before checking the state again
            delay(1000)
            
            // Check if cache was actually cleared by verifying state
            val stateAfterClear = initializer.getInitializationState(dbConfig)
            // Clearing only counts as successful if the initializer is back at NOT_STARTED and can
            // be initialized again.
            val recoverySuccessful = stateAfterClear == DatabaseInitializer.InitializationState.NOT_STARTED
            
            if (recoverySuccessful) {
                vsLogProvider.i(
                    TAG,
                    "attemptRecovery - Recovery successful for ${dbConfig.name}, ready for re-initialization"
                )
            } else {
                vsLogProvider.w(
                    TAG,
                    "attemptRecovery - Recovery incomplete for ${dbConfig.name}, state: $stateAfterClear"
                )
            }
            
            recoverySuccessful
        } catch (e: Exception) {
            vsLogProvider.e(
                TAG,
                "attemptRecovery - Error recovering ${dbConfig.name}: ${e.message}"
            )
            // Any exception is logged and becomes a failed attempt, so the retry loop moves on to
            // the next one.
            false
        }
    }
    
    /**
     * Cancel any ongoing recovery attempts for a database
     * @param dbConfig Database configuration
     */
    fun cancelRecovery(dbConfig: DatabaseConfiguration) {
        // Cancelling stops the pending delay or attempt; the entries are removed here because the
        // cancelled run may not reach its own cleanup.
        recoveryJobs[dbConfig]?.cancel()
        recoveryJobs.remove(dbConfig)
        attemptCounts.remove(dbConfig)
        
        vsLogProvider.d(
            TAG,
            "cancelRecovery - Cancelled recovery for ${dbConfig.name}"
        )
    }
    
    /**
     * Check if recovery is currently in progress for a database
     * @param dbConfig Database configuration
     * @return true if recovery is in progress
     */
    fun isRecovering(dbConfig: DatabaseConfiguration): Boolean {
        // True from scheduleRecovery until the run ends or cancelRecovery removes the job.
        return recoveryJobs.containsKey(dbConfig)
    }
    
    /**
     * Schedule a recovery attempt for later execution
     * @param dbConfig Database configuration
     * @param initializer Database initializer instance
     */
    fun scheduleRecovery(
        dbConfig: DatabaseConfiguration,
        initializer: DatabaseInitializer
    ) {
        // A second request while a run is registered is ignored rather than queued.
        if (recoveryJobs.containsKey(dbConfig)) {
            vsLogProvider.d(
                TAG,
                "scheduleRecovery - Recovery already scheduled for ${dbConfig.name}"
            )
            return
        }
        
        vsLogProvider.d(
            TAG,
            "scheduleRecovery - Scheduling recovery for ${dbConfig.name}"
        )
        
        val recoveryJob = scope.launch {
            performRecoveryAttempts(dbConfig, initializer)
        }
        
        recoveryJobs[dbConfig] = recoveryJob
    }
    
    /**
     * Perform recovery attempts with retry logic
     */
    private suspend fun performRecoveryAttempts(
        dbConfig: DatabaseConfiguration,
        initializer: DatabaseInitializer
    ) {
        val maxAttempts = MAX_RECOVERY_ATTEMPTS
        var currentAttempt = 0
        var recovered = false
        
        while (currentAttempt < maxAttempts && !recovered) {
            currentAttempt++
            attemptCounts[dbConfig] = currentAttempt
            
            // The exponent is capped at 4: attempts 1 to 5 wait 30s, 60s, 120s, 240s and 480s, so
            // all five take about 15.5 minutes plus one second per attempt.
            val recoveryDelay = INITIAL_RECOVERY_DELAY_MS * (2.0.pow(minOf(currentAttempt - 1, 4))).toLong()
            vsLogProvider.d(
                TAG,
                "performRecoveryAttempts - Attempt $currentAttempt/$maxAttempts for ${dbConfig.name}, waiting ${recoveryDelay}ms"
            )
            
            // The wait comes before every attempt, including the first, so recovery never runs
            // immediately after scheduling.
            delay(recoveryDelay)
            
            recovered = attemptRecovery(dbConfig, initializer)
            
            if (recovered) {
                vsLogProvider.i(
                    TAG,
                    "performRecoveryAttempts - Recovery successful for ${dbConfig.name}"
                )
                break
            } else {
                vsLogProvider.w(
                    TAG,
                    "performRecoveryAttempts - Attempt $currentAttempt failed for ${dbConfig.name}"
                )
            }
        }
        
        if (!recovered) {
            vsLogProvider.e(
                TAG,
                "performRecoveryAttempts - All $maxAttempts attempts exhausted for ${dbConfig.name}"
            )
        }
        
        // Clean up
        recoveryJobs.remove(dbConfig)
        // Together with the line above, this lets isRecovering return false and a later
        // scheduleRecovery start a fresh run.
        attemptCounts.remove(dbConfig)
    }
    
    companion object {
        private const val TAG = "DatabaseRecoveryManager"
        
        /**
         * Maximum number of recovery attempts before giving up
         */
        private const val MAX_RECOVERY_ATTEMPTS = 5
        
        /**
         * Initial delay between recovery attempts
         */
        private const val INITIAL_RECOVERY_DELAY_MS = 30_000L // 30 seconds
    }
}
