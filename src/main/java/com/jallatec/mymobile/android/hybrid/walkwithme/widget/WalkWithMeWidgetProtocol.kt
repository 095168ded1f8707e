/*
 * Drives the big widget's timed walk as a chain of phases. Per-walk settings and the signal
 * counter are kept in widgetAccompanyingUseCase, and the phase in the status held by
 * accompanyingUseCase. startTracking stores the timings and arms three alarm receivers.
 * endAlarmActive, startExtended, endExtended and endAlarmEnd each check the status first, so a
 * call in the wrong phase does nothing, while finishProtocol cancels all four alarms from any
 * phase. Every tracking signal goes through sendTracking, which numbers it and sends it with the
 * latest position. getTimerByPost separately reads the licence's timer bounds and frequencies into
 * the same store.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.apollographql.apollo.exception.ApolloException
import com.galbemex.noobcameraflash.managers.NoobCameraManager
import com.google.gson.Gson
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkAccompanyingWidgetStartEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.guardian.ElkDumpGuardianEventModel
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkGetAccompanyingTimers
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.AccompanyingCancelGQLOperation
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.AccpmpanyingTrackingGQLOperation
import com.jallatec.mymobile.android.hybrid.guardian.GuardianFeature
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloUtils
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.widgetHeaders
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.net.TimersResponse
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetExtendedAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetProtocolAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetProtocolTrackingAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetTrackingAlarmReceiver
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import dispatch.DispatchRunnable
import org.json.JSONObject

/**
 * Walk-with-me protocol of the big widget, one instance per process (getInstance). The status is
 * the stored accompanying status, shared with the in-app protocol: "inactive", "active" (tracking
 * every frequency minutes), "extended" (the last minute: the flash blinks), "end" (time ran out:
 * the widget SOS starts and tracking goes on every frequencyAfter minutes while it is active).
 */
class WalkWithMeWidgetProtocol private constructor(context: Context) {

    /**
     * These fields stay unset until the injection in init, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getApolloHeaderUseCase: GetApolloHeaderUseCase

    @Inject
    lateinit var guardianTokenUseCase: GuardianTokenUseCase

    @Inject
    lateinit var accompanyingUseCase: AccompanyingUseCase

    /**
     * Store for the widget walk's own values: duration, frequencies, end times, signal counter and
     * the chosen timer.
     */
    @Inject
    lateinit var widgetAccompanyingUseCase: WidgetAccompanyingUseCase

    @Inject
    lateinit var systemSettingsprovider: SystemSettingsProvider

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var batteryLevelProvider: BatteryLevelProvider

    @Inject
    lateinit var deviceUidProvider: DeviceUidProvider

    @Inject
    lateinit var guardianLocationHelper: GuardianLocationHelper

    /**
     * Scope that launches the background work of getTimerByPost and sendTracking.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    /**
     * Every read asks accompanyingUseCase again and every write goes straight to it, so this
     * object keeps no copy of the phase.
     */
    var status: String
        get() = accompanyingUseCase.statusAccompanying
        set(value) {
            accompanyingUseCase.statusAccompanying = value
        }

    /** Flash toggles done in the current extended phase. */
    @JvmField
    var flashToggleCount = 0

    /**
     * The application context is kept rather than the caller's, so the process-wide instance does
     * not hold the caller's context. It must be declared before init, which reads it during
     * injection.
     */
    private val appContext: Context = context.applicationContext
    /**
     * Main-looper handler used here only for flash posts. Clearing it with null drops every
     * pending post at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last non-null position a tracking signal obtained. It stays null until one arrives, and
     * until then sendCancelTracking falls back to zero coordinates.
     */
    private var lastLocation: Location? = null
    /**
     * The four receivers are kept only to set and cancel their alarms. trackingAlarm serves the
     * signals during the walk, and endTrackingAlarm the ones after the end.
     */
    private val trackingAlarm = WalkWithMeWidgetTrackingAlarmReceiver()
    private val extendedAlarm = WalkWithMeWidgetExtendedAlarmReceiver()
    private val protocolAlarm = WalkWithMeWidgetProtocolAlarmReceiver()
    private val endTrackingAlarm = WalkWithMeWidgetProtocolTrackingAlarmReceiver()

    /**
     * Runs after the property initializers declared above it, so appContext is already set when
     * injection reads it. Moving this block above appContext would read it before it is assigned.
     */
    init {
        appContext.getApp().component.abstractWidgetComponentFactory().create().inject(this)
    }

    /**
     * Starts a walk of durationSeconds: tracking every frequency minutes, the extended minute at
     * the end of the time, the SOS one minute later.
     */
    fun startTracking(frequency: Int, durationSeconds: Int, frequencyAfter: Int, context: Context) {
        // elapsedRealtime counts from boot including deep sleep, so the stored end times ignore
        // wall-clock changes. With durationSeconds 600 and now 1,000,000, the end tracking date is
        // 1,600,000 and the extend time 1,660,000.
        val now = SystemClock.elapsedRealtime()
        widgetAccompanyingUseCase.widgetAccompanyingDuration = durationSeconds
        widgetAccompanyingUseCase.widgetAccompanyingFrequency = frequency
        widgetAccompanyingUseCase.widgetAccompanyingFrequencyAfter = frequencyAfter
        // Resets the signal counter so the first sendTracking of this walk sends order 0.
        widgetAccompanyingUseCase.widgetAccompanyingEndCounter = 0
        widgetAccompanyingUseCase.widgetAccompanyingEndTrackingDate = now + durationSeconds * 1000L
        // The extend time adds the extended phase's EXTENDED_SECONDS to the walk time.
        widgetAccompanyingUseCase.widgetExtendTime = now + (durationSeconds + EXTENDED_SECONDS) * 1000L
        // Set before the first signal and the redraw, so the widget already draws the active
        // state.
        status = "active"
        StatisticsHelper.logEvent(
            event = ElkAccompanyingWidgetStartEventModel.WIDGET_ACCOMPANYING_START,
            logMessage = "{type: Time, time: $durationSeconds}",
        )
        // The three alarms get the tracking frequency, the walk time, and the walk time plus the
        // extended minute, each as passed to its receiver's setAlarm.
        trackingAlarm.setAlarm(appContext, frequency.toLong())
        extendedAlarm.setAlarm(appContext, durationSeconds.toLong())
        protocolAlarm.setAlarm(appContext, (durationSeconds + EXTENDED_SECONDS).toLong())
        // The first signal goes out at once instead of after a full tracking interval.
        sendTracking(false)
        updateWidget(context)
    }

    /** Periodic tracking while the walk runs. */
    fun endAlarmActive() {
        // Re-arming only in these two phases ends the periodic chain by itself once the walk
        // leaves them. The frequency is read from the store again each time.
        if (status == "active" || status == "extended") {
            sendTracking(false)
            trackingAlarm.setAlarm(appContext, widgetAccompanyingUseCase.widgetAccompanyingFrequency.toLong())
        }
    }

    /** The walk time is over: the last minute starts, with the flash blinking. */
    fun startExtended() {
        // Only an active walk can enter the extended phase, so a late or repeated call does
        // nothing.
        if (status != "active") return
        status = "extended"
        // If the camera cannot be set up, the exception is dropped. The phase stays extended and
        // the widget still redraws, only without blinking.
        try {
            NoobCameraManager.getInstance().init(appContext)
            // Counting restarts at zero so this phase gets its own run of toggles.
            flashToggleCount = 0
            onFlashToggled()
        } catch (e: Exception) {
            e.message
        }
        updateWidget(appContext)
    }

    /** Schedules the next flash toggle, up to 60 of them while the walk is extended. */
    fun onFlashToggled() {
        // Each call posts one task to the main looper one second later. With FLASH_TOGGLES 60 that
        // spans about the extended minute, and leaving the extended phase stops the chain at the
        // next check.
        if (flashToggleCount < FLASH_TOGGLES && status == "extended") {
            handler.postDelayed(DispatchRunnable(this, 11), 1000L)
        } else {
            // Clears every pending post on this handler, not only the flash task, and resets the
            // counter for the next phase.
            handler.removeCallbacksAndMessages(null)
            flashToggleCount = 0
        }
    }

    /** The last minute ran out without a stop: the widget SOS starts and tracking goes on. */
    fun endExtended() {
        // Only the extended phase can end this way. The flash is released before the status leaves
        // extended.
        if (status != "extended") return
        releaseCamera()
        status = "end"
        StatisticsHelper.logEvent(
            event = ElkDumpGuardianEventModel.WIDGET_ACCOMPANYING_EMERGENCY_CLICK,
            logMessage = "{type: Time, time: ${widgetAccompanyingUseCase.widgetAccompanyingDuration}, autocancel: false}",
        )
        // The walk's tracking chain is cancelled because endTrackingAlarm takes over, at
        // frequencyAfter.
        trackingAlarm.cancelAlarm(appContext)
        appContext.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(false, appContext)
        // Marks this signal as the last of the walk. Later signals of the end phase, from
        // endAlarmEnd, go out with lastSignal false.
        sendTracking(true)
        endTrackingAlarm.setAlarm(appContext, widgetAccompanyingUseCase.widgetAccompanyingFrequencyAfter.toLong())
        updateWidget(appContext)
    }

    /** Tracking after the end, kept while the SOS it raised is active. */
    fun endAlarmEnd() {
        // Tracking goes on only while the widget SOS reports sosActive. Once it does not, this
        // call finishes the walk instead of re-arming.
        if (status != "end") return
        if (appContext.sosWalkWithMeWidgetProtocol.status == "sosActive") {
            sendTracking(false)
            endTrackingAlarm.setAlarm(appContext, widgetAccompanyingUseCase.widgetAccompanyingFrequencyAfter.toLong())
        } else {
            finishProtocol()
        }
    }

    /** Stops the walk in any phase, with its alarms and the flash. */
    fun finishProtocol() {
        // Every alarm is cancelled whether or not it was armed, and releaseCamera drops camera
        // errors, so this works from any phase.
        trackingAlarm.cancelAlarm(appContext)
        extendedAlarm.cancelAlarm(appContext)
        protocolAlarm.cancelAlarm(appContext)
        endTrackingAlarm.cancelAlarm(appContext)
        releaseCamera()
        // With the status inactive, the phase guards turn away any pending tracking, extended or
        // flash call.
        status = "inactive"
        updateWidget(appContext)
    }

    /** Tells the backend the walk was cancelled, from the last known position. */
    fun sendCancelTracking() {
        // Read once so both coordinates come from the same location even if a tracking callback
        // replaces lastLocation meanwhile.
        val location = lastLocation
        // With no known position, the zero strings keep the widths of the formatted ones: 13
        // characters for longitude and 12 for latitude. Longitude is passed before latitude.
        val params = AccompanyingCancelParams(
            guardianTokenUseCase.getGuardianToken(),
            deviceUidProvider.getDeviceUid(),
            location?.let { CoordinatesHelper.getFormattedLongitudeCoordinate(it.longitude) } ?: "+000.00000000",
            location?.let { CoordinatesHelper.getFormattedLatitudeCoordinate(it.latitude) } ?: "+00.00000000",
            batteryLevelProvider.batteryPercentage,
        )
        // The callback ignores success and errors, so a failed cancel is not retried and changes
        // no status.
        XSGqlCaller.performCallWithoutHash(
            AccompanyingCancelGQLOperation(params),
            getApolloHeaderUseCase.widgetHeaders(),
            object : GqlOperationCallback<AccompanyingCancelData, AccompanyingCancelData> {
                override fun onSuccess(data: AccompanyingCancelData?) {}
                override fun onError(error: AccompanyingCancelData) {}
                override fun onApolloError(apolloException: ApolloException) { apolloException.message }
            },
            appContext,
        )
    }

    /** KPI of an SOS started from a running walk. */
    fun sendKPIStartSOS() {
        StatisticsHelper.logEvent(
            event = ElkDumpGuardianEventModel.WIDGET_ACCOMPANYING_SOS_CLICK,
            logMessage = "{type: Time, time: ${widgetAccompanyingUseCase.widgetAccompanyingDuration}}",
        )
    }

    /**
     * Reads the walk timers of this licence (GraphQL over a plain POST) and keeps the bounds, the
     * default time and the tracking frequencies for the widget.
     */
    fun getTimerByPost(context: Context?) {
        // The literal strings "null" and "undefined" count as no token, and then nothing is
        // requested.
        val token = guardianTokenUseCase.getGuardianToken()
        if (token == "null" || token == "undefined") return
        // The blocking HTTP call runs on the IO dispatcher in appScope, so the caller returns at
        // once and the timers are stored later.
        appScope.launch(Dispatchers.IO) {
            try {
                // The body is a plain GraphQL JSON request: the query document plus variables
                // holding the token and the device id.
                val body = JSONObject()
                    .put("query", MkGetAccompanyingTimers.OPERATION_DOCUMENT)
                    .put("variables", JSONObject().put("token", token).put("idDevice", deviceUidProvider.getDeviceUid()))
                val request = Request.Builder()
                    .url(EndpointHandler.getGQLEndpoint())
                    .header("auth", getApolloHeaderUseCase().toString())
                    .header("app", ApolloUtils.createHeaderApp())
                    .post(body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                // use closes the response even if reading fails. A missing body ends the coroutine
                // without touching the stored timers.
                val json = OkHttpClient().newCall(request).execute().use { it.body?.string() } ?: return@launch
                // A parse error or a missing field throws into the catch below, which also skips
                // the widget redraw.
                applyTimers(Gson().fromJson(json, TimersResponse::class.java))
                // Falls back to the application context when the caller passed none.
                updateWidget(context ?: appContext)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun updateWidget(context: Context) {
        // A new provider object is made for each redraw.
        WalkWithMeWidgetProvider().updateWidget(context)
    }

    private fun applyTimers(response: TimersResponse) {
        // Example: with minTimerMinutes 5 the threshold is 300,000 ms. A stored timer of 120,000
        // ms is below it, so it is replaced by the first timer, and 900 seconds there gives
        // 900,000 ms.
        val timers = response.data.xSGetAccompanyingTimers
        val configurations = timers.configurations
        val minMinutes = configurations.minTimerMinutes.toInt()
        widgetAccompanyingUseCase.widgetAccompanyingMinTimerMinus = minMinutes
        widgetAccompanyingUseCase.widgetAccompanyingMaxTimerMinus = configurations.maxTimerMinutes.toInt()
        // A timer already at or above the minimum is kept. With an empty timer list a low timer
        // stays as it is.
        if (widgetAccompanyingUseCase.widgetAccompanyingTimerMillis < minMinutes * 60_000L) {
            timers.timers.firstOrNull()?.let { widgetAccompanyingUseCase.setWidgetAccompanyingTimer(it.seconds.toLong() * 1000L) }
        }
        // Integer division floors, so 150,000 ms counts as 2 minutes. For 15 minutes, a config
        // from 10 to 20 matches, since both bounds are inclusive, and its before and after values
        // become the two tracking frequencies. The first matching range wins, and if none matches
        // both frequencies keep their old values.
        val minutes = widgetAccompanyingUseCase.widgetAccompanyingTimerMillis / 60_000L
        configurations.timerConfigs
            .firstOrNull { minutes >= it.fromMinutes.toLong() && minutes <= it.untilMinutes.toLong() }
            ?.let {
                widgetAccompanyingUseCase.widgetAccompanyingFrequency = it.freqTrackBefore.toInt()
                widgetAccompanyingUseCase.widgetAccompanyingFrequencyAfter = it.freqTrackAfter.toInt()
            }
    }

    /** Sends one tracking signal with the current position (the counter orders the signals). */
    private fun sendTracking(lastSignal: Boolean) {
        // The counter is read and advanced before the coroutine starts, so orders follow call
        // order even if the location lookups finish in another order.
        val order = widgetAccompanyingUseCase.widgetAccompanyingEndCounter
        widgetAccompanyingUseCase.widgetAccompanyingEndCounter = order + 1
        appScope.launch(Dispatchers.IO) {
            // The rest runs in the location callback, on whatever thread the helper calls it from.
            guardianLocationHelper.getLastLocationOrRetrieve(GuardianFeature.WalkWithMe) { location: Location? ->
                location?.let { lastLocation = it }
                // Token, battery and device id are read when the location arrives, not when
                // sendTracking was called.
                val input = AccompanyingTrackingInput.builder()
                    .token(guardianTokenUseCase.getGuardianToken())
                    .batteryLevel(batteryLevelProvider.batteryPercentage)
                    .idDevice(deviceUidProvider.getDeviceUid())
                    .locationX(location?.let { CoordinatesHelper.getFormattedLongitudeCoordinate(it.longitude) } ?: "+000.00000000")
                    .locationY(location?.let { CoordinatesHelper.getFormattedLatitudeCoordinate(it.latitude) } ?: "+00.00000000")
                    .durationInSeconds(widgetAccompanyingUseCase.widgetAccompanyingDuration)
                    .orderSignal(order)
                    .setDefaultTimer(false)
                    .lastSignal(lastSignal)
                    .trackingMode(0)
                    .build()
                // Each signal is sent once and its answer and errors are ignored, so a lost signal
                // is not resent.
                XSGqlCaller.performCallWithoutHash(
                    AccpmpanyingTrackingGQLOperation(AccompanyingParams(input)),
                    getApolloHeaderUseCase.widgetHeaders(),
                    object : GqlOperationCallback<AccompanyingData, AccompanyingData> {
                        override fun onSuccess(data: AccompanyingData?) {}
                        override fun onError(error: AccompanyingData) {}
                        override fun onApolloError(apolloException: ApolloException) { apolloException.message }
                    },
                    appContext,
                )
            }
        }
    }

    private fun releaseCamera() {
        // Pending posts are removed first, so no queued flash task runs after the release.
        handler.removeCallbacksAndMessages(null)
        flashToggleCount = 0
        // Camera errors are dropped, so stopping a walk does not fail on the flash.
        try {
            NoobCameraManager.getInstance().turnOffFlash()
            NoobCameraManager.getInstance().release()
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        /**
         * Length of the extended phase in seconds, and so the gap between extendedAlarm and
         * protocolAlarm.
         */
        private const val EXTENDED_SECONDS = 60
        /**
         * Upper bound on flash toggles in one extended phase.
         */
        private const val FLASH_TOGGLES = 60

        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: WalkWithMeWidgetProtocol? = null

        @JvmStatic
        fun getInstance(context: Context?): WalkWithMeWidgetProtocol =
            instance ?: synchronized(this) {
                // Checked again under the lock, so two concurrent first callers build only one
                // instance. Only the first call needs a context: a null there throws
                // IllegalArgumentException, and later calls ignore the argument.
                instance ?: WalkWithMeWidgetProtocol(requireNotNull(context)).also { instance = it }
            }
    }
}
