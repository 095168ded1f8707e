/*
 * Bridges walk-with-me tracking between the JS layer and native code. JS calls the
 * @JsMethodInterface methods by name with a ServiceMessage, and each call is answered through
 * interOpChannel with an OK or GENERAL_ERROR response keyed by the message id. startTracking
 * stores the timer settings in accompanyingUseCase, checks GPS and permission, reads the fused
 * last location and starts the protocol; stopTracking and the stop-notification event send a
 * server cancel built from lastLocation. sendLocationToJs caches each location it receives in
 * lastLocation and emits it to JS as "updateLocation". onCreate registers the bus handler, and
 * onDispose removes location updates, cancels the coroutine scope and unregisters the handler, so
 * bus events reach JS only between those two calls.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.SystemClock
import androidx.room.support.g_2
import com.google.android.gms.location.LocationServices
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.js.AppResumedEvent
import com.jallatec.mymobile.android.domain.events.js.CancelTrackingEvent
import com.jallatec.mymobile.android.domain.events.js.DestinationCancelWalkWithMeEvent
import com.jallatec.mymobile.android.domain.events.js.EndExtendTimeEvent
import com.jallatec.mymobile.android.domain.events.js.EndProtocolEvent
import com.jallatec.mymobile.android.domain.events.js.LastSignalEvent
import com.jallatec.mymobile.android.domain.events.js.StartSosWalkWithMe
import com.jallatec.mymobile.android.domain.events.js.StopNotificationWalkingWithMeEvent
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkAccompanyingStopEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.guardian.ElkDumpGuardianEventModel
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.AccompanyingCancelGQLOperation
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsResponse
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.WalkWithMePushUtils
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import de.halfbit.tinybus.Subscribe
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

@JsServiceInterface("walkWithMe")
class WalkWithMeService : AbstractService() {

    /**
     * The IO dispatcher keeps location lookups off the caller's thread, and the SupervisorJob
     * stops one failing child from cancelling the scope. Once onDispose cancels it, anything
     * launched later is cancelled at once.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Inject
    lateinit var accompanyingUseCase: AccompanyingUseCase

    /**
     * Registered in onCreate under the WalkWithMe subscriber type. Most handlers only relay a
     * native bus event to JS as a NativeToJsEvent with an empty JSON payload, tagged with this
     * service's instanceId.
     */
    private val eventHandler: Any = object {

        @Subscribe
        fun onEvent(event: EndExtendTimeEvent) {
            val jsonData = JSONObject()
            interOpChannel.emit(NativeToJsEvent(instanceId, "walkWithMeEndExtended", jsonData))
        }

        @Subscribe
        fun onEvent(event: LastSignalEvent) {
            val jsonData = JSONObject()
            interOpChannel.emit(NativeToJsEvent(instanceId, "walkWithMeLastSignal", jsonData))
        }

        @Subscribe
        fun onEvent(event: CancelTrackingEvent) {
            val jsonData = JSONObject()
            interOpChannel.emit(NativeToJsEvent(instanceId, "cancelTracking", jsonData))
        }

        @Subscribe
        fun onEvent(event: EndProtocolEvent) {
            val jsonData = JSONObject()
            interOpChannel.emit(NativeToJsEvent(instanceId, "walkWithMeEndProtocol", jsonData))
        }

        @SuppressLint("MissingPermission")
        @Subscribe
        fun onEvent(event: StopNotificationWalkingWithMeEvent) {
            // The Boolean result is ignored. When lastLocation is still null no server cancel is
            // sent, but the app is resumed and the main activity is opened all the same.
            cancelAccompanying()
            OWAEventBus.postEvent(AppResumedEvent())
            // The intent is started from the activity rather than the application context, so it
            // needs no new-task flag.
            val intent = Intent(interOpChannel.activity, MainOwaActivity::class.java)
            interOpChannel.activity.startActivity(intent)
        }

        @Subscribe
        fun onEvent(event: DestinationCancelWalkWithMeEvent) {
            val context = interOpChannel.appContext
            // This removes only the arriving-to-destination warning notification; the tracking
            // session and its state are left as they are.
            WalkWithMePushUtils.removeArrivingToDestinationWarningNotification(context)
        }
    }

    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    @Inject
    lateinit var remindersUseCase: RemindersUseCase

    @Inject
    lateinit var guardianTokenUseCase: GuardianTokenUseCase

    @Inject
    lateinit var deviceUidProvider: DeviceUidProvider

    @Inject
    lateinit var androidLocationMapper: AndroidLocationMapper

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var systemSettingsprovider: SystemSettingsProvider

    @Inject
    lateinit var batteryLevelProvider: BatteryLevelProvider

    @Inject
    lateinit var getLastLocationOrRetrieveUseCase: GetLastLocationOrRetrieveUseCase

    @Inject
    lateinit var guardianLocationHelper: GuardianLocationHelper

    /**
     * duration, frequency, frequencyAfter and defaultTimer are written only by applyTimerSettings
     * and then copied into accompanyingUseCase, which is where the rest of the code reads them.
     */
    private var duration = 0
    private var frequency = 0
    private var frequencyAfter = 0
    private var defaultTimer = false

    /**
     * Set to true when setupLocationListener starts GPS updates, and to false only in
     * stopLocation. getStatus uses it together with a null listener to restart updates.
     */
    private var locationActive = false
    internal var locationManager: LocationManager? = null
    internal var locationListener: LocationListener? = null
    /**
     * The latest location passed to sendLocationToJs. cancelAccompanying sends nothing to the
     * server while this is null.
     */
    internal var lastLocation: Location? = null

    companion object {
        /**
         * The remaining time is accompanyingEndTrackingDate minus elapsedRealtime, both on the
         * same clock; with duration 600 set 5 s earlier, the notification gets 595,000 ms. The OK
         * reply to the startTracking message is sent from here, so JS hears success only after the
         * protocol has reported a successful start.
         */
        private fun showPermanentNotificationAndReply(
            walkWithMeService: WalkWithMeService,
            serviceMessage: ServiceMessage
        ) {
            val context = walkWithMeService.interOpChannel.appContext
            WalkWithMePushUtils.showPermanentNotification(
                context,
                (walkWithMeService.accompanyingUseCase.accompanyingEndTrackingDate - SystemClock.elapsedRealtime()),
                walkWithMeService.accompanyingUseCase.accompanyingEndTrackingDate
            )
            walkWithMeService.replyOk(serviceMessage.messageId, JSONObject())
        }
    }

    /**
     * Returns true only when lastLocation exists and the cancel GraphQL call has been dispatched.
     * The server's answer arrives later through AccompanyingCancelCallback, so true does not mean
     * the cancel was accepted. Any exception, for example from the battery, token or uid
     * providers, yields false.
     */
    private fun cancelAccompanying(): Boolean {
        return try {
            val batteryLevel = batteryLevelProvider.batteryPercentage
            if (lastLocation != null) {
                val lon = CoordinatesHelper.getFormattedLongitudeCoordinate(lastLocation!!.longitude)
                val lat = CoordinatesHelper.getFormattedLatitudeCoordinate(lastLocation!!.latitude)
                val params = AccompanyingCancelParams(
                    guardianTokenUseCase.getGuardianToken(), deviceUidProvider.getDeviceUid(), lon, lat, batteryLevel
                )
                // Statistics logging has its own try, so a failure there does not stop the cancel
                // call below.
                try {
                    // Mode 0 is logged as Time with the stored duration. Any other mode value is
                    // logged as Destination with the stored destination.
                    if (accompanyingUseCase.accompanyingMode == 0) {
                        StatisticsHelper.logEvent(
                            ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                            message = "{type: Time, time: ${accompanyingUseCase.accompanyingDuration}}"
                        )
                    } else {
                        StatisticsHelper.logEvent(
                            ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                            message = "{type: Destination, destination: ${accompanyingUseCase.destinationLocation} }"
                        )
                    }
                } catch (e: Exception) {
                    e.message
                }
                XSGqlCaller.performCallWithoutHash(
                    AccompanyingCancelGQLOperation(params),
                    HashMap(),
                    AccompanyingCancelCallback(
                        walkWithMeService = this@WalkWithMeService,
                        isBackground = false
                    ),
                    interOpChannel.appContext
                )
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent
            .abstractServiceComponentFactory()
            .create()
            .inject(this)
    }

    override fun onCreate() {
        OWAEventBus.register(eventHandler, OwaSubscriberType.WalkWithMe())
    }

    /**
     * Updates are removed before the listener reference is cleared so the system stops calling it.
     * locationActive is left as it is, so a later getStatus call re-creates the listener.
     */
    override fun onDispose() {
        if (locationManager != null && locationListener != null) {
            locationManager!!.removeUpdates(locationListener!!)
            locationListener = null
        }
        coroutineScope.cancel()
        // Unregistration passes the same subscriber type as registration in onCreate.
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.WalkWithMe())
    }

    /**
     * The error text goes only to statistics; JS receives a generic GENERAL_ERROR with an empty
     * payload.
     */
    internal fun replyWithErrorLog(serviceMessage: ServiceMessage, errorText: String) {
        StatisticsHelper.logEvent(
            ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
            message = "error: $errorText"
        )
        replyError(serviceMessage.messageId, JSONObject())
    }

    private fun replyError(messageId: Int, data: JSONObject?) {
        val error = NativeToJsResponse(messageId, StatusCode.GENERAL_ERROR, data)
        interOpChannel.reply(error)
    }

    /**
     * All getInt and getBoolean reads come before any write, so a missing or non-numeric key
     * throws JSONException and leaves accompanyingUseCase unchanged. startTracking's outer catch
     * then turns that into an error reply. The writes themselves happen before the GPS and
     * permission checks, so they stay in place even when the start is later refused.
     */
    private fun applyTimerSettings(data: JSONObject) {
        duration = data.getInt("duration")
        frequency = data.getInt("frecuency")
        frequencyAfter = data.getInt("frecuencyAfter")
        defaultTimer = data.getBoolean("isDefaultTimer")
        // The end counter restarts at 1 for each new session.
        accompanyingUseCase.accompanyingEndCounter = (1)
        accompanyingUseCase.accompanyingDuration = (duration)
        accompanyingUseCase.accompanyingFrequency = (frequency)
        accompanyingUseCase.accompanyingFrequencyAfter = (frequencyAfter)
        // Duration arrives in seconds. For 600 this end is now + 600,000 ms, extended time is now
        // + 660,000 and end date is now + 1,560,000. The first two use elapsedRealtime, so they
        // compare only against that clock; the end date is wall time, as it is read again after a
        // restart of the phone.
        accompanyingUseCase.accompanyingEndTrackingDate = (
            SystemClock.elapsedRealtime() + duration * 1000L
        )
        // end of tracking plus one and fifteen more minutes
        accompanyingUseCase.accompanyingEndDate = (
            System.currentTimeMillis() + duration * 1000L + 1000 * 60 + 1000 * 60 * 15L
        )
        accompanyingUseCase.accompanyingExtendedTime = (
            SystemClock.elapsedRealtime() + duration * 1000L + 1000 * 60L
        )
        accompanyingUseCase.isAccompanyingActivated = (true)
        accompanyingUseCase.accompanyingIsDefaultTimer = (defaultTimer)
    }

    /**
     * The LocationManager is fetched lazily and reused afterwards. Any previous listener is
     * removed before a new one is created, so two listeners never receive updates at the same
     * time.
     */
    private fun setupLocationListener() {
        if (locationManager == null) {
            val context = interOpChannel.appContext
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        if (locationManager == null) {
            StatisticsHelper.logEvent(
                ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
                message = "setupLocationListenerAndSendUpdatesTowardsJs() - locationManager is null"
            )
            return
        }

        if (locationListener != null) {
            locationManager!!.removeUpdates(locationListener!!)
        }
        locationListener = ServiceLocationListener(this@WalkWithMeService, 1)
        // Only when GPS is enabled and full location permission is granted does this mark
        // locationActive, launch a one-shot lookup for an immediate position and register for GPS
        // updates. Otherwise the new listener is created but never registered, and locationActive
        // keeps its previous value.
        if (systemSettingsprovider.isGPSLocationEnabled && permissionsProvider.isFullLocationGranted) {
            locationActive = true
            coroutineScope.launch {
                retrieveLocationAndSentItToJs()
            }
            // Updates arrive at most every 30,000 ms and only after a move of 50 m or more. This
            // overload delivers them on the calling thread's Looper, so the caller must be on a
            // thread that has one.
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                30000L,
                50.0f, locationListener!!
            )
        } else {
            StatisticsHelper.logEvent(
                ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
                message = "setupLocationListenerAndSendUpdatesTowardsJs() - No location enabled or permissions not granted"
            )
        }
    }

    /**
     * Runs inside coroutineScope on the IO dispatcher. A null result from the use case is only
     * logged, and JS then waits for the first GPS update instead.
     */
    private suspend fun retrieveLocationAndSentItToJs() {
        val location = getLastLocationOrRetrieveUseCase()
        if (location != null) {
            location.toString()
            // The mapper's result is passed on unchecked; sendLocationToJs ignores a null value.
            val locationModel = androidLocationMapper.map(location)
            sendLocationToJs(locationModel)
        } else {
            StatisticsHelper.logEvent(
                ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
                message = "retrieveLocationAndSentItToJs() - Retrieved location is null."
            )
        }
    }

    /**
     * Null input is ignored and lastLocation keeps its previous value. lastLocation is updated
     * before the JSON is built, so a JSON failure still leaves the newest position available to
     * cancelAccompanying.
     */
    fun sendLocationToJs(location: Location?) {
        if (location != null) {
            lastLocation = location
            val longe = location.longitude
            val lat = location.latitude
            // Location accuracy is a radius in meters and is sent to JS as "precision".
            val precision = location.accuracy.toDouble()
            try {
                // The payload has the shape
                // {"location":{"latitude":…,"longitude":…,"precision":…}}.
                val data = JSONObject()
                    .put(
                        "location", JSONObject()
                            .put("latitude", lat)
                            .put("longitude", longe)
                            .put("precision", precision)
                    )
                val message = NativeToJsEvent(instanceId, "updateLocation", data)
                interOpChannel.emit(message)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Replies with the protocol's current timer value under "countdown". Any exception while
     * reading it becomes a generic error reply.
     */
    @JsMethodInterface("getCountdown")
    fun getCountdown(serviceMessage: ServiceMessage) {
        try {
            val countdown = walkWithMeProtocol.timer
            val data = JSONObject().put("countdown", countdown)
            replyOk(serviceMessage.messageId, data)
        } catch (e: Exception) {
            e.message
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    @JsMethodInterface("getStatus")
    fun getStatus(serviceMessage: ServiceMessage) {
        // This status query also restores location updates: if they were started earlier but the
        // listener has been cleared, for example by onDispose, they are set up again before the
        // reply.
        if (locationActive && locationListener == null) {
            setupLocationListener()
        }
        try {
            val status = walkWithMeProtocol.status
            val data = JSONObject().put("status", status)
            replyOk(serviceMessage.messageId, data)
        } catch (e: Exception) {
            e.message
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    /**
     * The same GPS and permission check is made in setupLocationListener. Checking it here lets JS
     * get an error instead of a silent log entry. The OK reply does not wait for a first position.
     */
    @SuppressLint("MissingPermission")
    @JsMethodInterface("startLocation")
    fun startLocation(serviceMessage: ServiceMessage) {
        try {
            if (systemSettingsprovider.isGPSLocationEnabled && permissionsProvider.isFullLocationGranted) {
                setupLocationListener()
                replyOk(serviceMessage.messageId, JSONObject())
            } else {
                replyError(serviceMessage.messageId, JSONObject())
            }
        } catch (e: Exception) {
            e.message
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    /**
     * Logs both a stop event and an SOS click, using the same mode split as cancelAccompanying. No
     * server cancel is sent here.
     */
    @JsMethodInterface("startSos")
    fun startSOS(serviceMessage: ServiceMessage) {
        if (accompanyingUseCase.accompanyingMode == 0) {
            StatisticsHelper.logEvent(
                ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                message = "{type: Time, time: ${accompanyingUseCase.accompanyingDuration}}"
            )
            StatisticsHelper.logEvent(
                ElkDumpGuardianEventModel.ACCOMPANYING_SOS_CLICK,
                message = "{type: Time, time: ${accompanyingUseCase.accompanyingDuration}}"
            )
        } else {
            StatisticsHelper.logEvent(
                ElkAccompanyingStopEventModel.ACCOMPANYING_STOP,
                message = "{type: Destination, destination: ${accompanyingUseCase.destinationLocation}}"
            )
            StatisticsHelper.logEvent(
                ElkDumpGuardianEventModel.ACCOMPANYING_SOS_CLICK,
                message = "{type: Destination, destination: ${accompanyingUseCase.destinationLocation}}"
            )
        }

        try {
            // The reminder value is the current wall time in milliseconds, stored as a decimal
            // string.
            val nextSaveReminderSOSAux = System.currentTimeMillis().toString()
            remindersUseCase.setReminderSOS(nextSaveReminderSOSAux)
        } catch (e: Exception) {
            e.message
        }
        // Only the reminder step is guarded, so an exception from stopAccompanyingMode or from
        // posting the SOS event escapes before the OK reply.
        walkWithMeProtocol.stopAccompanyingMode()
        OWAEventBus.postEvent(StartSosWalkWithMe(guardianTokenUseCase.getGuardianToken()))
        replyOk(serviceMessage.messageId, JSONObject())
    }

    /**
     * The reply can come asynchronously. Most synchronous errors are answered at once, while the
     * outcome of the location lookup and protocol start is answered from the Task listeners and
     * the protocol callbacks.
     */
    @JsMethodInterface("startTracking")
    fun startTracking(serviceMessage: ServiceMessage) {
        var modeInt: Int
        var destination = ""
        try {
            val data = serviceMessage.arguments.asJSONObject() as JSONObject
            applyTimerSettings(data)
            // The mode is read after applyTimerSettings. Mode 1 also requires a "destination"
            // entry, otherwise get throws and the outer catch replies with an error; any other
            // mode keeps an empty destination.
            modeInt = data.getInt("mode")
            if (modeInt == 1) {
                destination = data["destination"].toString()
            }
            if (systemSettingsprovider.isGPSLocationEnabled && permissionsProvider.isFullLocationGranted
            ) {
                // lastLocation on the fused client returns a Task holding the cached position
                // without requesting a new one. Listeners added without an executor run on the
                // main thread.
                val client = LocationServices.getFusedLocationProviderClient(
                    interOpChannel.appContext
                )
                // The fused last location can be null when the device has no recent fix. That case
                // is logged, JS gets an error reply and the session is not started.
                client.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location == null) {
                            StatisticsHelper.logEvent(
                                ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
                                message = "startTracking(): location is null"
                            )
                            replyError(serviceMessage.messageId, JSONObject())
                        } else {
                            val lon = CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude)
                            val lat = CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude)
                            // Both coordinates must format to non-empty strings before the session
                            // is started.
                            if (lon.isNotEmpty() && lat.isNotEmpty()) {
                                try {
                                    val nextSaveReminderAux = System.currentTimeMillis().toString()
                                    remindersUseCase.setReminderSOS(nextSaveReminderAux)
                                } catch (e: Exception) {
                                    e.message
                                }
                                // The success callback shows the permanent notification and
                                // replies OK.
                                walkWithMeProtocol.startAccompanyingMode(modeInt, destination, 0,
                                    { showPermanentNotificationAndReply(this@WalkWithMeService, serviceMessage) },
                                    { error -> g_2(7, this@WalkWithMeService, serviceMessage).invoke(error) })
                            } else {
                                StatisticsHelper.logEvent(
                                    ElkDumpGuardianEventModel.ACCOMPANYING_LOCATION_TRACKING_ERROR,
                                    message = "startTracking(): lon or lat are empty"
                                )
                            }
                        }
                    }
                    .addOnFailureListener {
                        // On failure to fetch the location the session is not started, like a
                        // null location: it is logged and JS gets an error reply.
                        replyWithErrorLog(serviceMessage, "startTracking(): location failed")
                    }
            } else {
                replyError(serviceMessage.messageId, JSONObject())
            }
            // This runs right after the location request is queued and before its listeners fire,
            // whatever the GPS check decided. On success the reminder is overwritten again with a
            // later time.
            try {
                val nextSaveReminderSOSAux = System.currentTimeMillis().toString()
                remindersUseCase.setReminderSOS(nextSaveReminderSOSAux)
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    /**
     * Clearing locationActive first stops getStatus from restarting updates. An error is returned
     * when nothing is registered. The tracking session itself is not stopped here.
     */
    @JsMethodInterface("stopLocation")
    fun stopLocation(serviceMessage: ServiceMessage) {
        locationActive = false
        try {
            if (locationManager == null || locationListener == null) {
                replyError(serviceMessage.messageId, JSONObject())
            } else {
                if (locationManager != null && locationListener != null) {
                    locationManager!!.removeUpdates(locationListener!!)
                    locationListener = null
                }
                replyOk(serviceMessage.messageId, JSONObject())
            }
        } catch (e: Exception) {
            e.message
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    @JsMethodInterface("stopTracking")
    fun stopTracking(serviceMessage: ServiceMessage) {
        // The protocol is stopped and OK is returned only when the cancel call was dispatched.
        // Without a lastLocation, or after an exception, the session keeps running and JS gets an
        // error.
        if (cancelAccompanying()) {
            walkWithMeProtocol.stopAccompanyingMode()
            replyOk(serviceMessage.messageId, JSONObject())
        } else {
            replyError(serviceMessage.messageId, JSONObject())
        }
    }

    /**
     * This is the counterpart of replyError, sending the data with StatusCode.OK under the same
     * message id.
     */
    private fun replyOk(messageId: Int, data: JSONObject?) {
        interOpChannel.reply(
            NativeToJsResponse(
                messageId,
                StatusCode.OK,
                data
            )
        )
    }
}
