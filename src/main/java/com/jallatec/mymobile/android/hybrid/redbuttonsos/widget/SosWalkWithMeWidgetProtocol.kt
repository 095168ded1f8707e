package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.BigWidgetSosProtocolEndReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.BigWidgetSosSignalIntervalReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.SosWalkWithMeWidgetProtocolAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetSecurityAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetWaitAlarmReceiver
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * SOS protocol of the big (walk-with-me) widget, one instance per process (getInstance). Status:
 * "inactive", "sosCount" (20 s countdown), "sosActive", "nolicense", "nopermission". While active,
 * the first signal is retried until a fix is found (BigWidgetSosSignalIntervalReceiver), then every
 * 20 s alarmHelper checks the position and sends a new signal when it moved
 * (SosLocationListener); BigWidgetSosProtocolEndReceiver ends the protocol.
 */
class SosWalkWithMeWidgetProtocol private constructor(context: Context) {

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var getApolloHeaderUseCase: GetApolloHeaderUseCase

    @Inject
    lateinit var guardianTokenUseCase: GuardianTokenUseCase

    @Inject
    lateinit var widgetAccompanyingUseCase: WidgetAccompanyingUseCase

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var systemSettingsProvider: SystemSettingsProvider

    @Inject
    lateinit var guardianLocationHelper: GuardianLocationHelper

    @Inject
    lateinit var deviceUidProvider: DeviceUidProvider

    var status: String = INACTIVE

    /** Position of the last signal sent. */
    var lastLocation: Location? = null

    /** The 20 s position check while the SOS is active. */
    val alarmHelper = SosWalkWithMeWidgetProtocolAlarmReceiver()
    private val signalIntervalAlarm = BigWidgetSosSignalIntervalReceiver()
    private val protocolEndAlarm = BigWidgetSosProtocolEndReceiver()
    private val countdownAlarm = WalkWithMeWidgetSecurityAlarmReceiver()
    private val securityAlarm = WalkWithMeWidgetWaitAlarmReceiver()

    init {
        appContext = context.applicationContext
        context.applicationContext.getApp().component.abstractUtilsComponentFactory().create().inject(this)
    }

    /**
     * True when the location permission is granted and location is on. A missing permission
     * moves an idle widget to "nopermission"; a granted one takes it back to "inactive". A running
     * SOS and "nolicense" are left as they are.
     */
    fun checkLocationPermission(context: Context?): Boolean {
        val granted = permissionsProvider.isFullLocationGranted && systemSettingsProvider.isLocationEnabled
        if (granted && status == NO_PERMISSION) {
            status = INACTIVE
        } else if (!granted && (status == INACTIVE || status == NO_PERMISSION)) {
            status = NO_PERMISSION
        }
        return granted
    }

    /** Starts the SOS: after the 20 s countdown (waitForCountdown) or right away. */
    fun tryToStartSosProtocol(waitForCountdown: Boolean, context: Context) {
        appContext = context.applicationContext
        // Without a licence no SOS is sent.
        if (status == NO_LICENSE || !checkLocationPermission(context)) {
            updateWidget(context)
            return
        }
        if (waitForCountdown) {
            status = COUNTDOWN
            countdownAlarm.setAlarm(context, COUNTDOWN_SECONDS)
        } else {
            countdownAlarm.cancelAlarm(context)
            status = ACTIVE
            lastLocation = null
            protocolEndAlarm.setAlarm(context, PROTOCOL_SECONDS)
            securityAlarm.setAlarm(context, PROTOCOL_SECONDS + COUNTDOWN_SECONDS)
            tryToSendAsisosSignal(context)
        }
        updateWidget(context)
    }

    /**
     * Sends the first signal once a fix is known; without one it tries again after the signal
     * interval.
     */
    fun tryToSendAsisosSignal(context: Context) {
        if (status != ACTIVE) return
        // The fix arrives later, on the helper's scope: the signal goes from its callback.
        guardianLocationHelper.getLastFusedLocation(context) { location ->
            if (location != null) {
                sendASISOS(location)
                alarmHelper.setAlarm(context, LOCATION_CHECK_SECONDS)
            } else {
                signalIntervalAlarm.setAlarm(context, SIGNAL_RETRY_SECONDS)
            }
        }
    }

    /** One position check of the active SOS; the listener sends the signal and re-arms the check. */
    fun timeOutProtocol(context: Context) {
        if (status != ACTIVE) return
        appContext = context.applicationContext
        guardianLocationHelper.getLastFusedLocation(context, SosLocationListener(this, 1))
    }

    /** Sends the SOS signal (ASISOS) with this fix and keeps it as the last position. */
    fun sendASISOS(location: Location) {
        lastLocation = location
        val input = RedButtonSosInput.builder()
            .idDevice(deviceUidProvider.getDeviceUid())
            .accuracy(location.accuracy.toString())
            .locationX(CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude))
            .locationY(CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude))
            .token(guardianTokenUseCase.getGuardianToken())
            .build()
        sendSosSignal(input, getApolloHeaderUseCase.widgetHeaders(), appContext)
    }

    /** Sends the red-button reset signal (ASIRES) for this device. */
    fun sendASIRES() {
        val params = RestoreRedButtonRequestParams(guardianTokenUseCase.getGuardianToken(), deviceUidProvider.getDeviceUid())
        sendRestoreRedButton(params, getApolloHeaderUseCase.widgetHeaders(), appContext)
    }

    /** The countdown ran out without a cancel: the SOS starts. */
    fun finishWaiteAlarm(context: Context) {
        if (status == COUNTDOWN) {
            tryToStartSosProtocol(false, context)
        }
    }

    /** Backstop after the protocol time: an SOS still active is ended. */
    fun finishSecurityAlarm(context: Context) {
        if (status == ACTIVE) {
            finishSosProtocol(context)
        }
    }

    /** The protocol time is over. */
    fun finishSosProtocol(context: Context) {
        appContext = context.applicationContext
        endSosProtocol()
    }

    /** Stops the countdown or the active SOS with all its alarms, and redraws the widget. */
    fun endSosProtocol() {
        appContext?.let {
            countdownAlarm.cancelAlarm(it)
            securityAlarm.cancelAlarm(it)
            protocolEndAlarm.cancelAlarm(it)
            signalIntervalAlarm.cancelAlarm(it)
            alarmHelper.cancelAlarm(it)
        }
        if (status == COUNTDOWN || status == ACTIVE) {
            status = INACTIVE
        }
        lastLocation = null
        appContext?.let { updateWidget(it) }
    }

    /** Opens the app's system settings so the user can grant the location permission. */
    fun openPhonePermissions() {
        val context = appContext ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun updateWidget(context: Context) {
        WalkWithMeWidgetProvider().updateWidget(context)
    }

    companion object {
        private const val INACTIVE = "inactive"
        private const val COUNTDOWN = "sosCount"
        private const val ACTIVE = "sosActive"
        private const val NO_PERMISSION = "nopermission"
        private const val NO_LICENSE = "nolicense"
        private const val COUNTDOWN_SECONDS = 20L
        private const val PROTOCOL_SECONDS = 180L
        private const val LOCATION_CHECK_SECONDS = 20L
        private const val SIGNAL_RETRY_SECONDS = 5L

        /** Application context of the last start; the alarms and the location listener use it. */
        var appContext: Context? = null

        @Volatile
        private var instance: SosWalkWithMeWidgetProtocol? = null

        @JvmStatic
        fun getInstance(context: Context): SosWalkWithMeWidgetProtocol =
            instance ?: synchronized(this) {
                instance ?: SosWalkWithMeWidgetProtocol(context).also { instance = it }
            }
    }
}
