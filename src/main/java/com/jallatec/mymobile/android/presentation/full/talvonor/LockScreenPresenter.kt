/*
 * Drives the lock screen shown after a vehicle crash event. initialize stores the crash model,
 * with a fallback location, together with the user info and uuid. It must run first, because the
 * lateinit fields throw if they are read before being set. startCrashCountdown shows the
 * confirmation UI and auto-cancels the crash when its countdown expires. confirmCrash instead
 * starts a second countdown that sends a Crash event and then shows help, while sendInstantSOS
 * sends a HelpRequest at once. Each action first cancels both countdown jobs and then sends its
 * event through the use case.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleLocation
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor.ElkTalvoNorAccidentEventModel
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 30,000 ms, which becomes 30 seconds in crashCountTimeInSeconds.
 */
private const val CRASH_COUNTDOWN_TIME = 30_000L

internal class LockScreenPresenter @Inject constructor(
    private val sendCrashEventUseCase: TalvoNorSendCrashEventUseCase,
    private val vsLogProvider: VsLogProvider,
    private val schedulersProvider: SchedulersProvider,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BasePresenter<LockScreenContract.View, LockScreenContract.Router>(), LockScreenContract.Presenter {
    private lateinit var vehicleCrashEventModel: VehicleCrashEventModel
    private lateinit var userInfo: String
    private lateinit var uuid: String
    private val coroutineScope = CoroutineScope(defaultDispatcher)

    /**
     * Handles for the running countdowns. They stay null until a countdown starts and are what
     * cancelAllJobs cancels.
     */
    private var countdown: Job? = null
    private var finalCountdown: Job? = null

    /**
     * Read once when each countdown loop is launched, so a change only affects countdowns started
     * afterwards.
     */
    override var crashCountTimeInSeconds: Long =
        TimeUnit.MILLISECONDS.toSeconds(CRASH_COUNTDOWN_TIME)

    override fun initialize(
        vehicleCrashEventModel: VehicleCrashEventModel,
        userInfo: String?,
        uuid: String
    ) {
        vsLogProvider.d(
            "LockScreenPresenter",
            "initialize() with user information: $userInfo, uuid: $uuid " +
                "and vehicle crash event model: $vehicleCrashEventModel"
        )
        // apply changes the caller's model in place. Only a null location is replaced, because the
        // fallback returns the existing location when there is one.
        this.vehicleCrashEventModel = vehicleCrashEventModel.apply {
            location = getFallbackCrashLocation(
                vehicleCrashEventModel = vehicleCrashEventModel
            )
        }
        // A null userInfo is stored as an empty string, which is later sent as the KPI id.
        this.userInfo = userInfo.orEmpty()
        this.uuid = uuid
    }

    override fun onDestroy(isRemoving: Boolean) {
        vsLogProvider.d("LockScreenPresenter", "onDestroy()")
        // Jobs are cancelled only when the presenter is being removed, so countdowns keep running
        // if the screen is just recreated.
        if (isRemoving) cancelAllJobs()
    }

    override fun sendInstantSOS() {
        vsLogProvider.d("LockScreenPresenter", "sendInstantSOS()")
        // Stopping both countdowns first prevents a running one from later also firing cancelCrash
        // or a Crash event.
        cancelAllJobs()

        sendTalvoNorEvent(
            talvoNorEventType = TalvoNorEventTypes.HelpRequest,
            vehicleCrashEventModel = vehicleCrashEventModel,
            userInformation = userInfo,
            uuid = uuid
        )
        viewAction {
            showHelpUI()
        }
    }

    override fun startCrashCountdown() {
        vsLogProvider.d("LockScreenPresenter", "startCrashCountdown()")
        viewAction {
            showConfirmationUI()
        }

        // If the user does nothing before the count ends, the crash is treated as cancelled: a
        // CrashCancellation event is sent and the router returns to the main app.
        countdown = startCountdown {
            cancelCrash()
        }
    }

    override fun cancelCrash() {
        vsLogProvider.d("LockScreenPresenter", "cancelCrash()")
        // When reached from the countdown's onFinish, this also cancels the job that is calling
        // it. Cancellation is cooperative and the remaining steps do not suspend, so they still
        // run.
        cancelAllJobs()

        sendTalvoNorEvent(
            talvoNorEventType = TalvoNorEventTypes.CrashCancellation,
            vehicleCrashEventModel = vehicleCrashEventModel,
            userInformation = userInfo,
            uuid = uuid
        )

        routerAction { navigateToMainApp() }
    }

    override fun confirmCrash() {
        vsLogProvider.d("LockScreenPresenter", "confirmCrash()")
        // Stops the first countdown so it cannot later call cancelCrash and send a cancellation
        // after the crash was confirmed.
        cancelAllJobs()
        viewAction {
            showCrashNotification()
        }

        // When the final countdown runs out, it sends a Crash event and shows the help UI.
        finalCountdown = startFinalCountdown {
            sendTalvoNorEvent(
                talvoNorEventType = TalvoNorEventTypes.Crash,
                vehicleCrashEventModel = vehicleCrashEventModel,
                userInformation = userInfo,
                uuid = uuid
            )
            viewAction {
                showHelpUI()
            }
        }
    }

    private fun cancelAllJobs() {
        vsLogProvider.d("LockScreenPresenter", "cancelAllJobs()")
        countdown?.cancel()
        finalCountdown?.cancel()
    }

    // Ticks once per second updating the counter, then runs onFinish
    private fun startCountdown(onFinish: () -> Unit): Job {
        vsLogProvider.d("LockScreenPresenter", "startCountdown()")
        return coroutineScope.launch {
            // With a value of 30 the loop runs 30 times, waiting one second before showing each of
            // 30 down to 1, so onFinish runs after about 30 seconds. A value below 1 gives an
            // empty range and calls onFinish at once.
            for (seconds in crashCountTimeInSeconds downTo 1L) {
                delay(1000L)
                viewAction { updateCounterText(seconds.toString()) }
            }
            onFinish()
        }
    }

    // Same as startCountdown, but updates the final counter
    private fun startFinalCountdown(onFinish: () -> Unit): Job {
        vsLogProvider.d("LockScreenPresenter", "startCountdown()")
        return coroutineScope.launch {
            for (seconds in crashCountTimeInSeconds downTo 1L) {
                delay(1000L)
                viewAction { updateFinalCounterText(seconds.toString()) }
            }
            onFinish()
        }
    }

    private fun getFallbackCrashLocation(vehicleCrashEventModel: VehicleCrashEventModel): VehicleLocation {
        vsLogProvider.d("LockScreenPresenter", "getFallbackCrashLocation()")
        // Fallback order is the current location, then the last preceding location, then (0.0,
        // 0.0). For example, a null location with preceding locations [A, B] yields B, and an
        // empty or null list yields (0.0, 0.0).
        return vehicleCrashEventModel.location
            ?: vehicleCrashEventModel.precedingLocations?.lastOrNull()
            ?: VehicleLocation(0.0, 0.0)
    }

    private fun sendAccidentStartKpi(id: String) {
        vsLogProvider.d("LockScreenPresenter", "sendAccidentStartKpi()")
        // Logs "id: " plus the given value. The caller passes the user information string as that
        // id.
        StatisticsHelper.logEvent(
            ElkTalvoNorAccidentEventModel.TALVONOR_ACCIDENT_START,
            logMessage = "id: $id",
        )
    }

    private fun getCurrentTimeInUTC(): String {
        vsLogProvider.d("LockScreenPresenter", "getCurrentTimeInUTC()")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The pattern gives a four-digit year, month, day, a literal T, then 24-hour hours,
        // minutes and seconds with no separators. The formatter's UTC zone is what fixes the
        // output fields.
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(calendar.time)
    }

    private fun sendTalvoNorEvent(
        talvoNorEventType: TalvoNorEventTypes,
        vehicleCrashEventModel: VehicleCrashEventModel,
        userInformation: String,
        uuid: String,
    ) {
        vsLogProvider.d("LockScreenPresenter", "sendTalvoNorEvent()")
        // The accident-start KPI is logged before every send, whatever the event type, including
        // cancellations and help requests.
        sendAccidentStartKpi(userInformation)

        with(vehicleCrashEventModel) {
            val inputTalvoNorEvent = InputSendTalvoNorEvent(
                deviceUuid = uuid,
                latitude = location?.latitude.toString(),
                longitude = location?.longitude.toString(),
                crashDateTime = getCurrentTimeInUTC(),
                speedAtImpact = speedAtImpact.toString(),
                confidence = confidence.toString(),
                magnitude = magnitude.toString()
            )

            vsLogProvider.d(
                "LockScreenPresenter",
                "sendTalvoNorEvent() - Send crash event with value: ${talvoNorEventType.eventName}"
            )
            // Runs on schedulersProvider.getScheduler(). On success, only the presenter's uuid is
            // logged.
            sendCrashEventUseCase(
                eventType = talvoNorEventType.eventName,
                inputSendTalvoNorEvent = inputTalvoNorEvent
            ).rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = {
                    this@LockScreenPresenter.uuid.also { vsLogProvider.d("LockScreenPresenter", "crashId: $it") }
                },
                // TODO Manage Response error if needed
                onError = {
                    viewAction {
                        val errorCaused = when (talvoNorEventType) {
                            TalvoNorEventTypes.Crash -> TalvoNorErrorTypes.CRASH_REPORT
                            TalvoNorEventTypes.HelpRequest -> TalvoNorErrorTypes.HELP_REQUEST
                            TalvoNorEventTypes.CrashCancellation -> TalvoNorErrorTypes.CANCELLATION
                            else -> TalvoNorErrorTypes.UNKNOWN
                        }
                    }
                }
            )
        }
    }
}
