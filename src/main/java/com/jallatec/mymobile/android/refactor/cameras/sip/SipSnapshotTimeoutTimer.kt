package com.jallatec.mymobile.android.refactor.cameras.sip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A snapshot is in progress from the moment it is taken until its response arrives, or at most
 * [timeoutMillis].
 */
class SipSnapshotTimeoutTimer(private val timeoutMillis: Long = 10 * 1000) {
    private var timeoutJob: Job? = null

    private val inProgress = MutableStateFlow(false)
    val snapshotInProgress: StateFlow<Boolean> = inProgress

    fun startTimeoutTimer() {
        timeoutJob?.cancel()
        inProgress.value = true
        timeoutJob = CoroutineScope(Dispatchers.IO).launch {
            delay(timeoutMillis)
            inProgress.value = false
        }
    }

    fun onStopTimeoutTimer() {
        timeoutJob?.cancel()
        inProgress.value = false
    }
}
