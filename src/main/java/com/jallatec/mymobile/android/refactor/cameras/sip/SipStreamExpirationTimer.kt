/*
 * Drives the stream expiration as two LiveData flags, a warning and a timeout, from one coroutine
 * job that is replaced on each schedule. The first onStartStream raises the warning after 30 s and
 * the timeout 5 s later. The first onRenewStreams clears the warning and raises only the timeout
 * 30 s later. onStreamConnecting and onAllStreamsStopped cancel the job and clear every flag,
 * which allows a new start and a new renewal.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SipStreamExpirationTimer {
    private var expirationJob: Job? = null

    private val warningMutable = MutableLiveData(false)
    /**
     * distinctUntilChanged keeps observers from being notified again when a reset posts false over
     * an existing false.
     */
    val warningState = warningMutable
        .distinctUntilChanged()
    private val timeoutMutable = MutableLiveData(false)
    val timeoutState = timeoutMutable
        .distinctUntilChanged()

    /**
     * Allows a single renewal until the next reset.
     */
    private val renewFlow = MutableStateFlow(false)
    /**
     * Repeated start calls leave the running timer alone until a reset.
     */
    private val streamStartedFlow = MutableStateFlow(false)

    private fun resetState() {
        expirationJob?.cancel()
        warningMutable.postValue(false)
        timeoutMutable.postValue(false)

        renewFlow.value = false
        streamStartedFlow.value = false
    }

    private fun scheduleExpiration(
        gapTimeBeforeExpiration: Long,
        streamingJustStarted: Boolean
    ) {
        expirationJob?.cancel()
        // Cancelling the earlier job first leaves at most one pending timer. Values are posted
        // with postValue because this runs off the main thread.
        expirationJob = CoroutineScope(Dispatchers.IO).launch {
            delay(gapTimeBeforeExpiration)
            // Example: a start at t=0 gives the warning at 30 s and the timeout at 35 s, while a
            // renewal at t=0 gives the timeout at 30 s with no warning.
            if (streamingJustStarted) {
                warningMutable.postValue(true)
                delay(5 * 1000)
            }

            timeoutMutable.postValue(true)
        }
    }

    fun onAllStreamsStopped() {
        resetState()
    }

    fun onStartStream() {
        if (streamStartedFlow.value.not()) {
            streamStartedFlow.value = true
            scheduleExpiration(gapTimeBeforeExpiration = 30 * 1000, streamingJustStarted = true)
        }
    }

    fun onRenewStreams(): Boolean {
        if (renewFlow.value.not()) {
            renewFlow.value = true
            warningMutable.postValue(false)
            scheduleExpiration(gapTimeBeforeExpiration = 30 * 1000, streamingJustStarted = false)
            // A false result means a renewal already happened since the last reset, and the timer
            // was not touched.
            return true
        }
        return false
    }

    fun onStreamConnecting() {
        resetState()
    }
}
