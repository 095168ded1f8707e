package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeLoadingUiState

import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.math.max

/**
 * Reducer responsible for updating refresh and loading state.
 */
object LiteModeLoadingStateReducer {

    /**
     * The count lives in this singleton, not in LiteModeLoadingUiState, so all callers share one
     * counter.
     */
    private val refreshLock = ReentrantReadWriteLock()
    private var refreshCount = 0

    /**
     * Increments refresh count.
     * Uses recursive read lock upgrade to write lock for thread-safe state mutation.
     * Pattern: Upgrade read -> write -> restore read
     */
    private fun incrementRefreshCount() {
        val readLock = refreshLock.readLock()

        // Check and release read lock if owned
        val readLockCount = if (refreshLock.writeHoldCount == 0) {
            refreshLock.readHoldCount
        } else {
            0
        }

        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold. Locking while still
        // reading would block this thread forever, so every read hold is released first.
        repeat(readLockCount) {
            readLock.unlock()
        }

        // Acquire write lock and perform mutation
        val writeLock = refreshLock.writeLock()
        writeLock.lock()
        try {
            refreshCount++
        } finally {
            // Restore read lock if we had one
            repeat(readLockCount) {
                // Read holds are taken back before the write lock is released, which the lock
                // allows as a downgrade.
                readLock.lock()
            }
            // Release write lock
            writeLock.unlock()
        }
    }

    /**
     * Decrements refresh count.
     * Uses recursive read lock upgrade to write lock for thread-safe state mutation.
     * Pattern: Upgrade read -> write -> restore read
     */
    private fun decrementRefreshCount() {
        val readLock = refreshLock.readLock()

        // Check and release read lock if owned
        val readLockCount = if (refreshLock.writeHoldCount == 0) {
            refreshLock.readHoldCount
        } else {
            0
        }

        repeat(readLockCount) {
            readLock.unlock()
        }

        // Acquire write lock and perform mutation
        val writeLock = refreshLock.writeLock()
        writeLock.lock()
        try {
            // Clamped at zero. A decrement with the count at 0 leaves it at 0 instead of -1.
            refreshCount = max(0, refreshCount - 1)
        } finally {
            // Restore read lock if we had one
            repeat(readLockCount) {
                readLock.lock()
            }
            // Release write lock
            writeLock.unlock()
        }
    }

    /**
     * Sets refreshing state and manages loading count.
     */
    fun setRefreshing(currentState: LiteModeLoadingUiState, isRefreshing: Boolean): LiteModeLoadingUiState {
        if (isRefreshing) {
            incrementRefreshCount()
        } else {
            decrementRefreshCount()
        }
        // The returned flag follows isRefreshing alone. With two refreshes started and one ended,
        // the count is 1 but refreshing is false.
        return currentState.copy(isRefreshing = isRefreshing)
    }
    
    /**
     * Sets retrying status state and manages loading count.
     */
    fun setRetryingStatus(
        currentState: LiteModeLoadingUiState,
        isRetrying: Boolean
    ): LiteModeLoadingUiState {
        if (isRetrying) {
            incrementRefreshCount()
        } else {
            decrementRefreshCount()
        }
        // Refresh and retry share the same counter.
        return currentState.copy(isRetryingStatus = isRetrying)
    }

    /**
     * Resets the shared count to 0 and returns a fresh state with every loading flag false. No
     * prior state is read.
     */
    fun clearAllLoading(): LiteModeLoadingUiState {
        val readLock = refreshLock.readLock()

        val readLockCount = if (refreshLock.writeHoldCount == 0) {
            refreshLock.readHoldCount
        } else {
            0
        }

        repeat(readLockCount) {
            readLock.unlock()
        }

        val writeLock = refreshLock.writeLock()
        writeLock.lock()
        try {
            refreshCount = 0
        } finally {
            repeat(readLockCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }

        return LiteModeLoadingUiState(
            isLoadingInstallations = false,
            isRefreshing = false,
            isRetryingStatus = false,
        )
    }

}
