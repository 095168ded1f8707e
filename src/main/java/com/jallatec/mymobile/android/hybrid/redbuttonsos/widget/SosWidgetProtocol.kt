package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.content.Context
import android.location.Location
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
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.SosWidgetSecurityAlarmReceiver
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.SosWidgetWaitAlarmReceiver
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

/**
 * SOS protocol of the small home-screen widget: one instance per process (getInstance). The
 * status lives in memory: NOT_ACTIVATE, SOS_COUNTDOWN (20 s wait alarm), SOS_ACTIVE (SOS sent,
 * ends with the security alarm), NO_LICENSE and NO_LOCATION_PERMISSION.
 */
class SosWidgetProtocol private constructor(context: Context) {

    val NOT_ACTIVATE = "inactive"
    val SOS_COUNTDOWN = "sosCount"
    val SOS_ACTIVE = "sosActive"
    val NO_LICENSE = "nolicense"
    val NO_LOCATION_PERMISSION = "nopermission"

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

    var status: String = NOT_ACTIVATE

    private val appContext: Context = context.applicationContext
    private val waitAlarm = SosWidgetWaitAlarmReceiver()
    private val securityAlarm = SosWidgetSecurityAlarmReceiver()

    init {
        appContext.getApp().component.abstractUtilsComponentFactory().create().inject(this)
    }

    /**
     * True when the location permission is granted and location is on. A missing permission
     * moves an idle widget to NO_LOCATION_PERMISSION; a granted one takes it back to NOT_ACTIVATE.
     * A running SOS and NO_LICENSE are left as they are.
     */
    fun checkLocationPermission(context: Context?): Boolean {
        val granted = permissionsProvider.isFullLocationGranted && systemSettingsProvider.isLocationEnabled
        if (granted && status == NO_LOCATION_PERMISSION) {
            status = NOT_ACTIVATE
        } else if (!granted && (status == NOT_ACTIVATE || status == NO_LOCATION_PERMISSION)) {
            status = NO_LOCATION_PERMISSION
        }
        return granted
    }

    /** Starts the SOS: after the 20 s countdown (waitForCountdown) or right away. */
    fun startSosProtocol(waitForCountdown: Boolean, context: Context) {
        // Without a licence no SOS is sent.
        if (status == NO_LICENSE || !checkLocationPermission(context)) {
            updateWidget(context)
            return
        }
        if (waitForCountdown) {
            status = SOS_COUNTDOWN
            waitAlarm.setAlarm(appContext, COUNTDOWN_SECONDS)
        } else {
            activateSos()
        }
        updateWidget(context)
    }

    /** The countdown ran out without a cancel: the SOS is sent. */
    fun finishWaitAlarm() {
        if (status == SOS_COUNTDOWN) {
            activateSos()
            updateWidget(appContext)
        }
    }

    /** The SOS has been active for its whole protocol time. */
    fun finishSecurityAlarm() {
        if (status == SOS_ACTIVE) {
            endSosProtocol()
        }
    }

    /** Ends a countdown or an active SOS and redraws the widget. */
    fun endSosProtocol() {
        waitAlarm.cancelAlarm(appContext)
        securityAlarm.cancelAlarm(appContext)
        if (status == SOS_COUNTDOWN || status == SOS_ACTIVE) {
            status = NOT_ACTIVATE
        }
        updateWidget(appContext)
    }

    /** Sends the red-button reset signal (ASIRES) for this device. */
    fun sendASIRES() {
        val params = RestoreRedButtonRequestParams(guardianTokenUseCase.getGuardianToken(), deviceUidProvider.getDeviceUid())
        sendRestoreRedButton(params, getApolloHeaderUseCase.widgetHeaders(), appContext)
    }

    fun updateWidget(context: Context) {
        SosWidgetProvider.sendWidgetUpdateBroadcast(context)
    }

    private fun activateSos() {
        waitAlarm.cancelAlarm(appContext)
        status = SOS_ACTIVE
        securityAlarm.setAlarm(appContext, PROTOCOL_SECONDS)
        guardianLocationHelper.getLastFusedLocation(appContext) { location: Location? -> sendASISOS(location) }
    }

    /** Sends the SOS signal (ASISOS) with the given fix, or zero coordinates without one. */
    private fun sendASISOS(location: Location?) {
        val input = RedButtonSosInput.builder()
            .idDevice(deviceUidProvider.getDeviceUid())
            .accuracy(location?.accuracy?.toString() ?: "0")
            .locationX(location?.let { CoordinatesHelper.getFormattedLongitudeCoordinate(it.longitude) } ?: "+000.00000000")
            .locationY(location?.let { CoordinatesHelper.getFormattedLatitudeCoordinate(it.latitude) } ?: "+00.00000000")
            .token(guardianTokenUseCase.getGuardianToken())
            .build()
        sendSosSignal(input, getApolloHeaderUseCase.widgetHeaders(), appContext)
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 20L
        private const val PROTOCOL_SECONDS = 180L

        @Volatile
        private var instance: SosWidgetProtocol? = null

        @JvmStatic
        fun getInstance(context: Context): SosWidgetProtocol =
            instance ?: synchronized(this) {
                instance ?: SosWidgetProtocol(context).also { instance = it }
            }
    }
}
