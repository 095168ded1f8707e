package com.jallatec.mymobile.android.presentation.lite.mvvm.queue

import queue.QueuedOperation

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommand
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommandExecutor
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

/**
 * Per-smartlock queue management for operations, ensuring one operation per smartlock at a time.
 * Operations for the same smartlock are processed sequentially.
 */
@PerApplication
class SmartLockOperationQueue @Inject constructor(
    private val commandExecutor: SmartLockCommandExecutor
) {

    /**
     * Per-id state: pending operations, a flag set while one is executing, and the lock that
     * serialises the start check. Entries are created on first use and never removed.
     */
    private val queues = ConcurrentHashMap<String, ConcurrentLinkedQueue<QueuedOperation>>()
    private val runningOperations = ConcurrentHashMap<String, Boolean>()
    private val locks = ConcurrentHashMap<String, ReentrantLock>()

    /**
     * Enqueues an operation for a specific smartlock.
     * If no operation is running for that smartlock, starts processing immediately.
     *
     * @param smartLockId The smartlock identifier
     * @param command The command to execute
     * @param context The handler context
     * @param installation The installation
     * @param smartLock The smartlock
     * @param cachedAlarmStatus The cached alarm status
     */
    fun enqueueOperation(
        smartLockId: String,
        command: SmartLockCommand,
        context: LiteModeHandlerContext,
        installation: InstallationModel,
        smartLock: SmartLockModel,
        cachedAlarmStatus: CachedAlarmStatus?
    ) {
        val queuedOperation = QueuedOperation(
            command = command,
            context = context,
            installation = installation,
            smartLock = smartLock,
            cachedAlarmStatus = cachedAlarmStatus
        )

        // getOrPut on a ConcurrentHashMap gives every caller for the same id the same queue and
        // lock instance.
        val queue = queues.getOrPut(smartLockId) { ConcurrentLinkedQueue() }
        val lock = locks.getOrPut(smartLockId) { ReentrantLock() }

        // The operation is offered before the lock is taken, so a concurrently finishing operation
        // may pick it up. The running check under the lock then keeps it from being started twice.
        queue.offer(queuedOperation)

        // Check if we need to start processing immediately
        lock.withLock {
            // Nothing in this class clears the running flag on success. onOperationFinished must
            // be called once the command completes, or later operations for this id stay queued.
            if (!isOperationRunning(smartLockId)) {
                processNextOperation(smartLockId)
            }
        }
    }

    /**
     * Processes the next operation in the queue for a specific smartlock.
     */
    private fun processNextOperation(smartLockId: String) {
        val queue = queues[smartLockId] ?: return
        // poll returns null on an empty queue, so an empty queue just returns and leaves the flag
        // unset.
        val nextOperation = queue.poll() ?: return

        // The flag is set before executing, so an enqueue that reaches the lock during execution
        // only queues its operation.
        runningOperations[smartLockId] = true

        try {
            // Copy of the original context with a wrapped state update callback
            val originalContext = nextOperation.context
            // Every field except updateState is passed through unchanged. updateState forwards
            // each update to the original callback.
            val wrappedContext = LiteModeHandlerContext(
                currentState = originalContext.currentState,
                getCurrentState = originalContext.getCurrentState,
                updateState = { updatedState ->
                    // Call the original state update with the updated state
                    originalContext.updateState(updatedState)
                },
                emitEffect = originalContext.emitEffect,
                compositeDisposable = originalContext.compositeDisposable
            )

            commandExecutor.executeCommand(
                command = nextOperation.command,
                context = wrappedContext,
                installation = nextOperation.installation,
                smartLock = nextOperation.smartLock,
                cachedAlarmStatus = nextOperation.cachedAlarmStatus
            )
        } catch (exception: Exception) {
            // The caller already holds this id's ReentrantLock, so re-entering it here does not
            // block. A throwing command releases the flag and moves straight on to the next queued
            // operation.
            onOperationFinished(smartLockId)
        }
    }

    /**
     * Called when an operation finishes (success or failure).
     * Automatically processes the next operation in the queue for that smartlock.
     *
     * @param smartLockId The smartlock identifier
     */
    fun onOperationFinished(smartLockId: String) {
        // With no lock there was never an enqueue for this id, so there is nothing to release.
        val lock = locks[smartLockId] ?: return

        lock.withLock {
            // Remove from running operations
            runningOperations.remove(smartLockId)

            // Process next operation if available
            val queue = queues[smartLockId]
            // On an empty queue the flag stays cleared, so the next enqueue starts at once.
            if (!queue.isNullOrEmpty()) {
                processNextOperation(smartLockId)
            }
        }
    }

    /**
     * Checks if an operation is currently running for a specific smartlock.
     *
     * @param smartLockId The smartlock identifier
     * @return true if an operation is running, false otherwise
     */
    fun isOperationRunning(smartLockId: String): Boolean {
        // A missing entry counts as not running.
        return runningOperations[smartLockId] == true
    }
}
