/*
 * Drives a crash lock screen once initialize has stored a crash event model. startCrashCountdown
 * ticks once a second on the default dispatcher and reports a timeout crash when it reaches zero.
 * confirmCrash cancels that and runs a second countdown that reports a confirmed crash.
 * sendInstantSOS and cancelCrash stop both countdowns and report at once. A shared actionSent flag
 * is set by whichever report goes first and cleared only by initialize, so each crash sends one
 * event. Screen changes go out as numbered ActionDispatcher commands.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen

import alarm.status.ActionDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Application-scoped, so this one instance, with its flag, model and jobs, outlives each screen,
 * and initialize must be called for every crash.
 */
@PerApplication
class LockScreenPresenter @Inject constructor(
    private val vsLogProvider: VsLogProvider,
    internal val talvoNorCollisionEventManager: TalvoNorCollisionEventManager,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : BasePresenter<LockScreenContract.View, LockScreenContract.Router>(),
    LockScreenContract.Presenter {

    /**
     * Set by initialize; every report reads it, so reporting before initialize throws.
     */
    internal lateinit var vehicleCrashEventModel: VehicleCrashEventModel
    private var countdownJob: Job? = null
    private var finalCountdownJob: Job? = null

    override var crashCountTimeInSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(
        CRASH_COUNT_TIME_MILLISECONDS
    )

    // Set once a crash event has been reported, so it is sent once per crash; initialize clears it
    internal val actionSent = MutableStateFlow(false)

    override fun initialize(vehicleCrashEventModel: VehicleCrashEventModel) {
        vsLogProvider.d(TAG, "initialize() with vehicle crash event model: $vehicleCrashEventModel")
        this.vehicleCrashEventModel = vehicleCrashEventModel
        actionSent.value = false
    }

    override fun onDestroy(isRemoving: Boolean) {
        vsLogProvider.d(TAG, "onDestroy()")
        // Jobs are cancelled only when the screen is being removed, so a countdown keeps running
        // through other destroys.
        if (isRemoving) cancelAllJobs()
    }

    private fun cancelAllJobs() {
        vsLogProvider.d(TAG, "cancelAllJobs()")
        countdownJob?.cancel()
        finalCountdownJob?.cancel()
    }

    override fun sendInstantSOS() {
        vsLogProvider.d(TAG, "sendInstantSOS()")
        cancelAllJobs()
        if (!actionSent.value) {
            talvoNorCollisionEventManager.sendTalvoNorEvent(
                TalvoNorEventTypes.HelpRequest,
                vehicleCrashEventModel
            )
            actionSent.value = true
        }
        viewAction(ActionDispatcher(26))
    }

    override fun startCrashCountdown() {
        vsLogProvider.d(TAG, "startCrashCountdown()")
        viewAction(ActionDispatcher(28))
        val crashAction = CrashEventAction.timeoutEventAction(this)
        vsLogProvider.d(TAG, "startCountdown()")
        // With the 30-second default, the view gets 30, 29 … 1 one second apart, and then the
        // timeout action runs at about 30 seconds.
        countdownJob = presenterScope.launch {
            withContext(defaultDispatcher) {
                var time = crashCountTimeInSeconds
                while (time > 0) {
                    delay(CRASH_COUNT_DELTA_MILLISECONDS)
                    viewAction(
                        CounterTextAction(
                            time, 0
                        )
                    )
                    time--
                }
                // Not reached if the job is cancelled during a delay, so a cancelled countdown
                // reports no timeout.
                crashAction()
            }
        }
    }

    override fun confirmCrash() {
        vsLogProvider.d(TAG, "confirmCrash()")
        // Stops the first countdown so its timeout action cannot also fire.
        cancelAllJobs()
        viewAction(ActionDispatcher(29))
        val crashAction = CrashEventAction.confirmedCrashEventAction(this)
        vsLogProvider.d(TAG, "startCountdown()")
        // Same loop as above, but each tick carries 1 and the loop ends in a confirmed crash.
        finalCountdownJob = presenterScope.launch {
            withContext(defaultDispatcher) {
                var time = crashCountTimeInSeconds
                while (time > 0) {
                    delay(CRASH_COUNT_DELTA_MILLISECONDS)
                    viewAction(
                        CounterTextAction(
                            time, 1
                        )
                    )
                    time--
                }
                crashAction()
            }
        }
    }

    override fun cancelCrash() {
        vsLogProvider.d(TAG, "cancelCrash()")
        cancelAllJobs()
        if (!actionSent.value) {
            talvoNorCollisionEventManager.sendTalvoNorEvent(
                TalvoNorEventTypes.CrashCancellation,
                vehicleCrashEventModel
            )
            actionSent.value = true
        }
        // Unlike the other endings, this one goes through the router rather than the view.
        routerAction(ActionDispatcher(27))
    }

    companion object {
        private const val TAG = "LockScreenPresenter"
    }
}
