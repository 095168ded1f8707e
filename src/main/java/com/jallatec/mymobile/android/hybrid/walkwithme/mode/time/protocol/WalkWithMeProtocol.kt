/*
 * Drives a walk-with-me session in time or destination mode. Session state is split:
 * AccompanyingUseCase stores the status, dates, counters and destination, and fields here are
 * reloaded from it by refreshSettingsThen or startAccompanyingMode. A session begins with
 * startAccompanyingMode and then startTracking. For destination mode, startTracking first hands a
 * DestinationActivationCallback to the destination service; for time mode it calls
 * startAccompanying, which sets the status to "active", arms the report and extended-phase alarms
 * and sends a first report. Later phases run as numbered WalkWithMeProtocolAction steps, and
 * stopAccompanyingMode tears down alarms, notifications and the geofence before setting the status
 * to "inactive".
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.location.Location
import android.os.Build
import android.os.CombinedVibration
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.galbemex.noobcameraflash.managers.NoobCameraManager
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.events.js.EndExtendTimeEvent
import com.jallatec.mymobile.android.domain.events.js.EndProtocolEvent
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkAccompanyingStartEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkAccompanyingStopEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.guardian.ElkDumpGuardianEventModel
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.guardian.GuardianFeature
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol.DestinationModeProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmAfterSosPeriodicTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmEndExtendedReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmStartExtendedReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.WalkWithMePushUtils
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Constant that defines the walkwithme mode type: TIME mode
 */
const val WALK_WITH_ME_TIME_MODE = 0

/**
 * Constant that defines the walkwithme mode type: DESTINATION mode
 */
const val WALK_WITH_ME_DESTINATION_MODE = 1

/**
 * Scoped per application, so the alarm receivers, the main-thread handler and the in-memory fields
 * below are shared by every user of that instance.
 */
@PerApplication
class WalkWithMeProtocol @Inject constructor(
    @ApplicationContext internal val context: Context,
    @ApplicationScope private val appScope: CoroutineScope,
    private val vibrator: Vibrator?,
    internal val accompanyingUseCase: AccompanyingUseCase,
    private val destinationModeProtocol: DestinationModeProtocol,
    private val guardianTokenUseCase: GuardianTokenUseCase,
    private val guardianLocationHelper: GuardianLocationHelper,
    private val batteryLevelProvider: BatteryLevelProvider,
    private val deviceUidProvider: DeviceUidProvider
) {

    /**
     * No backing field: reads and writes go straight to AccompanyingUseCase. The values used in
     * this code are "inactive", "active", "extended" and "end".
     */
    var status: String
        get() = accompanyingUseCase.statusAccompanying
        set(value) {
            accompanyingUseCase.statusAccompanying = value
        }

    /**
     * Session length. It is sent as durationInSeconds and used as the delay of the alarm that
     * starts the extended phase.
     */
    private var duration: Int = 0
    /**
     * Delay between periodic reports while the session is active. frequencyAfter is the delay used
     * by the after-SOS alarm.
     */
    internal var frequency: Int = 0
    /**
     * 0 for time mode and 1 for destination mode, matching the constants above. It is also sent as
     * trackingMode.
     */
    private var trackingMode: Int = 0
    internal var frequencyAfter: Int = 0
    private var defaultTimer: Boolean = false
    /**
     * Most recent input, either built by buildTrackingInput or
     * rebuildAccompanyingTrackingInputToSend, or given to startAccompanying. Most sendTracking
     * calls pass this value.
     */
    internal var lastTrackingInput: AccompanyingTrackingInput? = null
    internal var lastLocation: Location? = null
    /**
     * Set to true only by step 2 of WalkWithMeProtocolAction once the tracking end passes. It is
     * reset to false on start and by step 3.
     */
    internal var lastSignal: Boolean = false

    /**
     * Counts the one-second ticks of the extended-phase loop. scheduleExtendedCheck stops the loop
     * at 60 and resets the counter to 0.
     */
    internal var extendedWaitCounter = 0

    /**
     * Each receiver owns one alarm; cancelAlarm and stopAccompanyingMode cancel all four.
     */
    internal val periodicTrackingReceiver = WalkWithMeAlarmPeriodicTrackingReceiver()
    private val startExtendedReceiver = WalkWithMeAlarmStartExtendedReceiver()
    internal val endExtendedReceiver = WalkWithMeAlarmEndExtendedReceiver()
    internal val afterSosPeriodicTrackingReceiver = WalkWithMeAlarmAfterSosPeriodicTrackingReceiver()

    /** Remaining seconds of the current phase, or 0 when the protocol is not running. */
    val timer: Int
        get() {
            val status = status
            var timer = 0
            try {
                if (status != "inactive" && status != "end") {
                    if (status == "active") {
                        // Example: with an end date of 90,500 ms elapsed realtime and now at
                        // 30,000, the difference 60,500 is narrowed to Int and divided to give 60.
                        // A passed end date gives zero or a negative value.
                        timer = ((accompanyingUseCase.accompanyingEndTrackingDate - SystemClock.elapsedRealtime()).toInt()) / 1000
                        timer = ((accompanyingUseCase.accompanyingEndTrackingDate - SystemClock.elapsedRealtime()).toInt()) / 1000
                    } else if (status == "extended") {
                        // In the extended phase the countdown runs to accompanyingExtendedTime
                        // instead.
                        timer = ((accompanyingUseCase.accompanyingExtendedTime - SystemClock.elapsedRealtime()).toInt()) / 1000
                    }
                }
            } catch (e: Exception) {
            }
            return timer
        }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sixty entries of 1000 ms. createWaveform alternates off and on durations starting with off,
     * so this gives 30 seconds of vibration spread over a minute. The -1 repeat index plays it
     * once.
     */
    private val vibrationPattern = LongArray(60) { 1000L }

    /**
     * Rebuilds lastTrackingInput from the current token, battery level, device id, last known
     * position and session fields. orderSignal takes accompanyingEndCounter, which sendTracking
     * increments, so successive reports carry rising numbers.
     */
    fun buildTrackingInput() {
        val coordX: String
        val coordY: String
        val endCounter = accompanyingUseCase.accompanyingEndCounter

        val location = lastLocation
        if (location != null) {
            coordX = CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude)
            coordY = CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude)
        } else {
            // No known position yet: send zeroed coordinates
            coordX = "+000.00000000"
            coordY = "+00.00000000"
        }

        lastTrackingInput = AccompanyingTrackingInput.builder()
            .token(guardianTokenUseCase.getGuardianToken())
            .batteryLevel(batteryLevelProvider.batteryPercentage)
            .idDevice(deviceUidProvider.getDeviceUid())
            .locationX(coordX)
            .locationY(coordY)
            .durationInSeconds(duration)
            .orderSignal(endCounter)
            .setDefaultTimer(defaultTimer)
            .lastSignal(lastSignal)
            .trackingMode(trackingMode)
            .build()
        accompanyingUseCase.statusAccompanying
    }

    /**
     * Turns the flash off, releases the camera and also clears every pending handler callback,
     * which stops the extended-phase loop. Only CameraAccessException is caught here.
     */
    fun releaseCamera() {
        try {
            if (NoobCameraManager.getInstance() != null) {
                NoobCameraManager.getInstance().turnOffFlash()
                NoobCameraManager.getInstance().release()
                handler.removeCallbacksAndMessages(null)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            e.message
        }
    }

    /** Reloads the stored protocol settings before running the given action. */
    fun refreshSettingsThen(action: WalkWithMeProtocolAction) {
        // The action runs synchronously on the caller's thread after the fields are reloaded. Any
        // exception from the settings or the action is caught, which ends that step with no
        // further effect.
        try {
            duration = accompanyingUseCase.accompanyingDuration
            frequency = accompanyingUseCase.accompanyingFrequency
            frequencyAfter = accompanyingUseCase.accompanyingFrequencyAfter
            defaultTimer = accompanyingUseCase.accompanyingIsDefaultTimer
            action.run()
            guardianTokenUseCase.getGuardianToken()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Cancels every alarm, and only in the extended phase also stops vibration, flash and the
     * handler loop. Unlike stopAccompanyingMode, it leaves the status and notifications as they
     * are.
     */
    fun cancelAlarm() {
        periodicTrackingReceiver.cancelAlarm(context)
        startExtendedReceiver.cancelAlarm(context)
        endExtendedReceiver.cancelAlarm(context)
        afterSosPeriodicTrackingReceiver.cancelAlarm(context)
        if (status == "extended") {
            cancelVibration()
            releaseCamera()
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The location lookup runs in a coroutine on the IO dispatcher, and
     * AccompanyingTrackingLocationCallback sends the given input once a position arrives. Without
     * waiting for that, the counter is incremented and lastTrackingInput rebuilt, so the next
     * report carries the next orderSignal. A null input sends nothing but still increments the
     * counter.
     */
    fun sendTracking(trackingInput: AccompanyingTrackingInput?) {
        appScope.launch(Dispatchers.IO) {
            trackingInput?.let {
                guardianLocationHelper.getLastLocationOrRetrieve(GuardianFeature.WalkWithMe, AccompanyingTrackingLocationCallback(this@WalkWithMeProtocol, it))
            }
        }
        accompanyingUseCase.accompanyingEndCounter = accompanyingUseCase.accompanyingEndCounter + 1
        buildTrackingInput()
    }

    /**
     * Logs the start, marks the session active, refreshes the widget and stores the session
     * values. It then arms the periodic, extended-start and extended-end alarms and sends the
     * first report. Example: length 600 arms the extended phase at 600 and its end at 660.
     */
    fun startAccompanying(trackingInput: AccompanyingTrackingInput, frequency: Int, length: Int, frequencyAfter: Int, location: Location?, mode: Int, destination: String) {
        if (mode == 1) {
            StatisticsHelper.logEvent(
                event = ElkAccompanyingStartEventModel.ACCOMPANYING_START,
                logMessage = "{type: Destination, destination: $destination}"
                )
        } else {
            StatisticsHelper.logEvent(
                event = ElkAccompanyingStartEventModel.ACCOMPANYING_START,
                logMessage = "{type: Time, time: $length}"
                )
        }
        status = "active"
        WalkWithMeWidgetProtocol.getInstance(context).updateWidget(context)
        lastTrackingInput = trackingInput
        duration = length
        this.frequency = frequency
        this.frequencyAfter = frequencyAfter
        defaultTimer = trackingInput.setDefaultTimer()
        lastLocation = location
        trackingMode = mode
        lastSignal = false
        periodicTrackingReceiver.setAlarm(context, frequency.toLong())
        startExtendedReceiver.setAlarm(context, length.toLong())
        endExtendedReceiver.setAlarm(context, (length + 60).toLong())
        sendTracking(trackingInput)
        accompanyingUseCase.accompanyingMode = mode
    }

    /**
     * Ends the extended phase. It notifies listeners, stops flash and vibration, removes the
     * warning notification and the geofence, and then raises the emergency. triggerEmergency also
     * runs when any earlier step throws.
     */
    fun endExtended() {
        try {
            OWAEventBus.postEvent(EndExtendTimeEvent())
            releaseCamera()
            cancelVibration()
            WalkWithMePushUtils.removeLastMinutePermanentWarningNotification(context)
            destinationModeProtocol.deactivateGeofence()
            triggerEmergency()
        } catch (e: Exception) {
            e.message
            triggerEmergency()
        }
    }

    /**
     * Logs the emergency with the session type. It then reloads the settings and runs step 3,
     * which marks the session ended, sets orderSignal to 101 and arms the after-SOS reports.
     */
    fun triggerEmergency() {
        try {
            if (trackingMode == 0) {
                StatisticsHelper.logEvent(
                    event = ElkDumpGuardianEventModel.ACCOMPANYING_EMERGENCY_CLICK,
                    logMessage = "{type: Time, time: $duration, autocancel: false}}"
                )
            } else {
                StatisticsHelper.logEvent(
                    event = ElkDumpGuardianEventModel.ACCOMPANYING_EMERGENCY_CLICK,
                    logMessage = "{type: Destination, destination: ${accompanyingUseCase.destinationLocation}}"
                )
            }
        } catch (e: Exception) {
            e.message
        }
        refreshSettingsThen(
            WalkWithMeProtocolAction(
                this,
                3
            )
        )
    }

    fun cancelVibration() {
        // VibratorManager is used above API level S; on S and below, the injected Vibrator is used
        // instead, and it may be null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibratorManager?.cancel()
        } else {
            vibrator?.cancel()
        }
    }

    /**
     * One tick of the extended-phase loop. While fewer than 60 ticks have run and the extended end
     * time is still ahead, step 4 is posted to run again in one second. Otherwise every pending
     * callback is dropped and the counter is reset. Step 4 increments the counter, so starting
     * from 0 the loop runs at most 60 times.
     */
    fun scheduleExtendedCheck() {
        if (extendedWaitCounter < 60 && SystemClock.elapsedRealtime() < accompanyingUseCase.accompanyingExtendedTime) {
            handler.postDelayed(
                WalkWithMeProtocolAction(
                    this,
                    4
                ), TimeUnit.SECONDS.toMillis(1))
        } else {
            handler.removeCallbacksAndMessages(null)
            extendedWaitCounter = 0
        }
    }

    /**
     * Plays vibrationPattern once, with the same API split as cancelVibration.
     */
    fun vibratePattern() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibratorManager?.vibrate(
                CombinedVibration.createParallel(
                    VibrationEffect.createWaveform(
                        vibrationPattern,
                        -1
                    )
                )
            )
        } else {
            vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    vibrationPattern,
                    -1
                )
            )
        }
    }

    /**
     * Works like buildTrackingInput, except that a given location is first stored as lastLocation
     * and used. A null location falls back to lastLocation, and then to zeroed coordinates.
     */
    fun rebuildAccompanyingTrackingInputToSend(location: Location? = null) {
        val coordX: String
        val coordY: String
        val endCounter = accompanyingUseCase.accompanyingEndCounter

        if (location != null) {
            lastLocation = location
            coordX = CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude)
            coordY = CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude)
        } else {
            val knownLocation = lastLocation
            if (knownLocation != null) {
                coordX = CoordinatesHelper.getFormattedLongitudeCoordinate(knownLocation.longitude)
                coordY = CoordinatesHelper.getFormattedLatitudeCoordinate(knownLocation.latitude)
            } else {
                // No known position yet: send zeroed coordinates
                coordX = "+000.00000000"
                coordY = "+00.00000000"
            }
        }

        lastTrackingInput = AccompanyingTrackingInput.builder()
            .token(guardianTokenUseCase.getGuardianToken())
            .batteryLevel(batteryLevelProvider.batteryPercentage)
            .idDevice(deviceUidProvider.getDeviceUid())
            .locationX(coordX)
            .locationY(coordY)
            .durationInSeconds(duration)
            .orderSignal(endCounter)
            .setDefaultTimer(defaultTimer)
            .lastSignal(lastSignal)
            .trackingMode(trackingMode)
            .build()
        accompanyingUseCase.statusAccompanying
    }

    /**
     * Resumes a session by reloading the settings and running step 1. Step 1 then chooses active,
     * extended or end from the elapsed-realtime dates.
     */
    fun restoreProtocol() {
        try {
            Objects.toString(context)
            // Compared on the wall clock, which goes on across a restart of the phone. If the end
            // date has passed, the protocol is marked inactive instead of resuming.
            if (System.currentTimeMillis() < accompanyingUseCase.accompanyingEndDate) {
                accompanyingUseCase.accompanyingFrequencyAfter
                this.refreshSettingsThen(
                    WalkWithMeProtocolAction(
                        this,
                        1
                    )
                )
            } else {
                accompanyingUseCase.isAccompanyingActivated = false
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A report is sent in both branches. While the wall-clock end date has not passed, the next
     * after-SOS report is armed at frequencyAfter; otherwise the end is announced and the session
     * is stopped.
     */
    fun sendLocationTrackingInfoOrEndProtocol() {
        if (accompanyingUseCase.accompanyingEndDate >= System.currentTimeMillis()) {
            buildTrackingInput()
            sendTracking(lastTrackingInput)
            val frequency = frequencyAfter.toLong()
            afterSosPeriodicTrackingReceiver.setAlarm(context, frequency)
        } else {
            buildTrackingInput()
            sendTracking(lastTrackingInput)
            OWAEventBus.postEvent(EndProtocolEvent())
            stopAccompanyingMode()
        }
    }

    /**
     * Runs step 2, the periodic report plus the distance check against the destination.
     */
    fun sendLocationTrackingInfoOrStartExtendedPeriod() {
        refreshSettingsThen(
            WalkWithMeProtocolAction(
                this,
                2
            )
        )
    }

    /**
     * Runs step 0, which enters the extended phase.
     */
    fun startExtended() {
        refreshSettingsThen(
            WalkWithMeProtocolAction(
                this,
                0
            )
        )
    }

    /**
     * Starts a session from the settings the walk-with-me service has just stored: the extended
     * step count is reset to the given value, the tracking input is rebuilt from the last known
     * position and the session starts in the given mode; the caller hears of the start or of why
     * the destination could not be watched.
     */
    fun startAccompanyingMode(mode: Int, destination: String, extendedWaitCounter: Int, onSuccess: () -> Unit, onError: (String) -> Unit) {
        this.extendedWaitCounter = extendedWaitCounter
        trackingMode = mode
        duration = accompanyingUseCase.accompanyingDuration
        frequency = accompanyingUseCase.accompanyingFrequency
        frequencyAfter = accompanyingUseCase.accompanyingFrequencyAfter
        defaultTimer = accompanyingUseCase.accompanyingIsDefaultTimer
        rebuildAccompanyingTrackingInputToSend()
        // lastTrackingInput was just set by the rebuild above, so the session always goes on to
        // startTracking.
        val input = lastTrackingInput ?: return
        startTracking(input, frequency, duration, frequencyAfter, lastLocation, mode, destination, onSuccess, onError)
    }

    fun startTracking(input: AccompanyingTrackingInput, frequency: Int, duration: Int, frequencyAfter: Int, location: Location?, mode: Int, destination: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // Destination mode expects JSON with string fields "lat" and "lng", e.g.
        // {"lat":"40.4","lng":"-3.7"}. It stores the string and passes the parsed doubles to the
        // destination service, and onSuccess goes to the callback rather than being called here. A
        // parse failure is caught, and neither onSuccess nor onError is then called.
        if (mode == 1) {
            val callback = DestinationActivationCallback(this, input, frequency, duration, frequencyAfter, location, mode, destination, onSuccess)
            try {
                val coordinates = JSONObject(destination)
                val destinationLatitude = coordinates.getString("lat")
                val destinationLongitude = coordinates.getString("lng")
                accompanyingUseCase.destinationLocation = destination
                destinationModeProtocol.activateService(destinationLatitude.toDouble(), destinationLongitude.toDouble(), callback, onError)
            } catch (e: Exception) {
                e.message
            }
        } else {
            startAccompanying(input, frequency, duration, frequencyAfter, location, mode, destination)
            onSuccess()
        }
    }

    /**
     * The status checks below must run before the status becomes "inactive", since they decide
     * which notifications and effects to remove.
     */
    fun stopAccompanyingMode() {
        periodicTrackingReceiver.cancelAlarm(context)
        startExtendedReceiver.cancelAlarm(context)
        endExtendedReceiver.cancelAlarm(context)
        afterSosPeriodicTrackingReceiver.cancelAlarm(context)
        if (status == "active") {
            WalkWithMePushUtils.removePermanentNotification(context)
        }
        if (status == "extended") {
            WalkWithMePushUtils.removeLastMinutePermanentWarningNotification(context)
            cancelVibration()
            handler.removeCallbacksAndMessages(null)
            releaseCamera()
            WalkWithMePushUtils.removeLastMinutePermanentWarningNotification(context)
        }
        // The stop is logged as Destination when isAccompanyingActivated is set and as Time
        // otherwise; only the Destination branch clears the flag and the arrival notification.
        if (accompanyingUseCase.isAccompanyingActivated) {
            StatisticsHelper.logEvent(
                ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                null,
                null,
                "{type: Destination, destination: ${accompanyingUseCase.destinationLocation}}",
                null
            )
            WalkWithMePushUtils.removeArrivingToDestinationWarningNotification(context)
            accompanyingUseCase.isAccompanyingActivated = false
        } else {
            StatisticsHelper.logEvent(
                ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                null,
                null,
                "{type: Time, time: ${accompanyingUseCase.accompanyingDuration}}",
                null
            )
        }
        status = "inactive"
        destinationModeProtocol.deactivateGeofence()
    }

    /**
     * A null location leaves the last known position unchanged.
     */
    fun updateLocationInformation(location: Location?) {
        location?.let { lastLocation = it }
    }

}
