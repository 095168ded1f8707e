/*
 * Registers, refreshes and removes geofences for the Unprotected feature and reports their enter
 * and exit events to a backend. The tokens, ids and geofences collections mirror three values kept
 * by UnprotectedUseCase: each public entry point first calls loadFromStorage, which clears and
 * refills them, then changes them and writes all three back with saveState. Geofence work goes
 * through GeofenceManager in coroutines on applicationScope, so map updates after a successful
 * registration happen later than the call that started them. Events pass the 24-hour duplicate
 * filter in shouldSendEvent, run as an UnprotectedHomeRunnable on the main looper, and report back
 * through RegisterUnprotectedHomeCallback. That callback can deactivate the token or schedule a
 * retry alarm, and a stored counter limits the retries.
 */
package com.jallatec.mymobile.android.hybrid.unprotected

import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

import com.apollographql.apollo.exception.ApolloException
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.guardian.UnprotectedInfo
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.models.user.ApolloHeaderModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.RegisterUnprotectedHomeGQLOperation
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingActivateEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingDeactivateEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingEventEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingStatusEventModel
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RegisterUnprotectedHomeEventData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RegisterUnprotectedHomeEventParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloUtils
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedReinitializeGeofenceAlarmReceiver
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedRetrySendReceiver
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unprotected.UnprotectedHomeRunnable

import org.json.JSONObject

/**
 * One instance per application scope, so the three collections below are shared by every caller of
 * this class.
 */
@PerApplication
class UnprotectedProtocol @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val unprotectedUseCase: UnprotectedUseCase,
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
    private val geofenceManager: GeofenceManager,
    @ApplicationScope private val applicationScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val deviceUidProvider: DeviceUidProvider,
) {

    /**
     * Fetched once at construction and reused for every registration in addGeofences, so all
     * geofences of this feature deliver to the same PendingIntent.
     */
    private val pendingIntent: PendingIntent =
        geofenceManager.getPendingIntent(GeofenceFeatureType.Unprotected)

    /**
     * Maps each geofence token to its installation value. Stored as a JSON object of strings by
     * saveState.
     */
    internal val tokens = mutableMapOf<String, String>()
    /**
     * Maps each token to the numeric id it was registered under. That id, as text, is what
     * disableGeofences receives when the geofence is replaced or removed.
     */
    private val ids = mutableMapOf<String, Int>()
    /**
     * Holds at most one UnprotectedInfo per token, because addGeofences removes the old entry
     * before adding the new one. Stored as a Gson array.
     */
    private val geofences = mutableListOf<UnprotectedInfo>()

    companion object {
        // Numeric id built from the current day and time of day.
        private fun createId(): Int {
            val currentDate = Date()
            val dateFormat = SimpleDateFormat("ddHHmmss", Locale.US)
            val stringDate = dateFormat.format(currentDate)
            // For example, day 5 at 14:03:09 formats as "05140309" and yields 5140309. The largest
            // value, 31235959, fits in an Int. Two calls in the same second return the same
            // number.
            return stringDate.toInt()
        }

        // Reports true only when the active network has Wi-Fi, cellular, Ethernet or Bluetooth
        // transport. No active network, missing capabilities or any other transport gives false.
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
    }

    /**
     * save decides the outcome: true records the token in all three collections and persists them,
     * while false leaves them unchanged and starts a last-location lookup. Both callers pass the
     * token as requestId and this class's own tokens map and pendingIntent.
     */
    private fun addGeofences(
        info: UnprotectedInfo,
        context: Context,
        requestId: String?,
        tokens: MutableMap<String, String>,
        pendingIntent: PendingIntent,
        id: Int,
        save: Boolean,
    ) {
        // Both full location permission and enabled GPS are required. Without either, only an
        // error event is logged and nothing is registered.
        if (!permissionsProvider.isFullLocationGranted || !systemSettingsProvider.isGPSLocationEnabled) {
            // The elvis falls back to the status client error only if the activate error constant
            // is null.
            val errorType: ElkEventIdModelOwa = if (save) {
                ElkGeofencingActivateEventModel.GEOFENCING_ACTIVATE_ERROR
                    ?: ElkGeofencingStatusEventModel.GEOFENCING_STATUS_CLIENT_ERROR
            } else {
                ElkGeofencingStatusEventModel.GEOFENCING_STATUS_CLIENT_ERROR
            }
            StatisticsHelper.logEvent(errorType, logMessage = UnprotectedError.NoLocationPermission.errorMessage)
            return
        }

        if (info.token == "null" ||
            info.latitude == "null" ||
            info.longitude == "null" ||
            info.radius == "null" ||
            info.token == null ||
            info.latitude == null ||
            info.longitude == null ||
            info.radius == null
        ) {
            return
        }

        // The request id is requestId or empty text. The latitude and longitude strings are parsed
        // to Double and the radius to Float, so a stored radius of "500" becomes 500.0f.
        val geofence = geofenceManager.buildGeofenceRequest(
            requestId.orEmpty(),
            info.latitude!!.toDouble(),
            info.longitude!!.toDouble(),
            info.radius!!.toFloat(),
            -1L,
            3,
            60000,
        )

        // The enable call suspends, so the result handling below runs in the coroutine after the
        // method has already returned.
        applicationScope.launch {
            val result = geofenceManager.enableGeofences(
                listOf(geofence),
                pendingIntent,
                3,
                true,
                GeofenceFeatureType.Unprotected,
            )

            // The stored collections change only in the Success branch with save true. The Error
            // branch logs and leaves earlier state as it was.
            when (result) {
                is GeofenceResult.Success -> {
                    if (save) {
                        StatisticsHelper.logEvent(
                            ElkGeofencingActivateEventModel.GEOFENCING_ACTIVATE_COMPLETED,
                            logMessage = "long:${info.longitude}, lat:${info.latitude}",
                        )
                        // installation is not among the fields checked above, so a missing value
                        // is stored as empty text. tokens is the parameter, and every caller passes
                        // this class's own map.
                        tokens[info.token!!] = info.installation.orEmpty()
                        this@UnprotectedProtocol.ids[info.token!!] = id
                        geofences.removeIf { item -> item.token == info.token }
                        geofences.add(info)
                        saveState()
                    } else {
                        StatisticsHelper.logEvent(
                            ElkGeofencingStatusEventModel.GEOFENCING_STATUS_COMPLETED,
                            logMessage = "long:${info.longitude}, lat:${info.latitude}",
                        )
                        // A successful refresh ends by giving the device's last known location to
                        // an AccelerometerInfo built with this instance.
                        val locationClient =
                            LocationServices.getFusedLocationProviderClient(context)

                        locationClient.lastLocation.addOnSuccessListener(
                            AccelerometerInfo(context, this),
                        )
                    }
                }

                is GeofenceResult.Error -> {
                    if (save) {
                        StatisticsHelper.logEvent(
                            ElkGeofencingActivateEventModel.GEOFENCING_ACTIVATE_ERROR,
                        )
                    } else {
                        StatisticsHelper.logEvent(
                            ElkGeofencingStatusEventModel.GEOFENCING_STATUS_SERVER_ERROR,
                            logMessage = "long:${info.longitude}, lat:${info.latitude}",
                        )
                    }

                    // The error message is read and not used further.
                    result.message
                }
            }
        }
    }

    /**
     * Loads stored state, then cancels and sets the reinitialize alarm again, so exactly one fresh
     * alarm stays pending. A failure in any of these steps ends the call before any geofence work.
     */
    fun activateService(info: UnprotectedInfo) {
        val context = context
        val token = info.token
        var id: Int

        try {
            loadFromStorage()
            UnprotectedReinitializeGeofenceAlarmReceiver().cancelAlarm(context)
            UnprotectedReinitializeGeofenceAlarmReceiver().setAlarm(context)
        } catch (e: Exception) {
            e.message
            return
        }

        // A token not yet known gets a new id from createId and is registered in the background.
        // Its collections are filled only once that registration succeeds.
        try {
            if (!tokens.containsKey(info.token)) {
                id = createId()
                val ids = listOf(id.toString())
                applicationScope.launch(ioDispatcher) {
                    reinitializeGeofences(info, token, ids, id)
                }
                return
            }
        } catch (e: Exception) {
            e.message
            return
        }

        // Reached only for a token that is already stored. It is re-registered under its old id,
        // and its entries stay until the Success branch of addGeofences replaces them, so a failed
        // registration keeps them. A token present in tokens but not in ids is only removed, not
        // re-registered.
        try {
            if (ids.containsKey(info.token)) {
                val idObj = ids[info.token]
                if (idObj != null) {
                    id = idObj
                    val i = listOf(id.toString())
                    applicationScope.launch(ioDispatcher) {
                        reinitializeGeofences(info, token, i, id)
                    }
                    return
                }
                this@UnprotectedProtocol.ids.remove(info.token)
            }
            tokens.remove(info.token)
            geofences.removeIf { item -> item.token == info.token }
            saveState()
        } catch (e: Exception) {
            e.message
            return
        }
    }

    /**
     * disableGeofences suspends, so the old registration under these ids is removed before the new
     * one is added with save set to true.
     */
    private suspend fun reinitializeGeofences(
        info: UnprotectedInfo,
        requestId: String?,
        ids: List<String>,
        id: Int,
    ) {
        geofenceManager.disableGeofences(ids)
        addGeofences(info, context, requestId, tokens, pendingIntent, id, true)
    }

    /**
     * Unlike the other entry points, this reads stored geofences straight from the use case and
     * neither loads nor changes the in-memory collections. The context must not be null because of
     * the !!.
     */
    fun loadInfo(context: Context?, requestId: String?): UnprotectedInfo {
        val storage = StorageSystemImpl(context!!)
        var tmp: UnprotectedInfo?
        var user: String
        var country: String
        var language: String

        // Returns the stored entry whose token equals requestId. When no token matches, or the
        // stored value cannot be read, it returns a new UnprotectedInfo with six empty strings.
        try {
            val info =
                Gson().fromJson(unprotectedUseCase.getUnprotectedGeofences(), Array<UnprotectedInfo>::class.java)
            tmp = null
            for (item in info.asList()) {
                if (item.token == requestId) {
                    tmp = item
                    break
                }
            }
            if (tmp == null) {
                tmp = UnprotectedInfo("", "", "", "", "", "")
            }
        } catch (e: Exception) {
            e.message
            tmp = UnprotectedInfo("", "", "", "", "", "")
        }

        // Empty or null user, country and language are filled from StorageSystemImpl under the
        // keys "username", "country" and "language", with empty text if missing. The filled values
        // exist only on the returned object and are not saved.
        if (tmp.user.isNullOrEmpty()) {
            user = storage.getData("username").orEmpty()
            tmp.user = user
        }

        if (tmp.country.isNullOrEmpty()) {
            country = storage.getData("country").orEmpty()
            tmp.country = country
        }

        if (tmp.language.isNullOrEmpty()) {
            language = storage.getData("language").orEmpty()
            tmp.language = language
        }

        return tmp
    }

    /**
     * Registers the geofence again with save set to false, so the stored collections stay as they
     * are and only the location lookup follows on success.
     */
    fun reinitializeGeofence(info: UnprotectedInfo) {
        val context = context
        try {
            val token = info.token
            var id: Int
            loadFromStorage()
            // Id choice: a known token with a stored id reuses that id, and any other case gets a
            // new id from createId. For example, token "t1" stored with id 5140309 is disabled and
            // added again under 5140309.
            if (!tokens.containsKey(info.token)) {
                id = createId()
            } else {
                if (ids.containsKey(info.token)) {
                    id = ids[info.token] ?: 0
                } else {
                    id = createId()
                }
            }

            val ids = listOf(id.toString())

            // Runs on the IO dispatcher: the ids are disabled first, then addGeofences launches
            // its own coroutine on applicationScope.
            applicationScope.launch(ioDispatcher) {
                geofenceManager.disableGeofences(ids)
                addGeofences(info, context, token, tokens, pendingIntent, id, false)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Does nothing unless the token is in tokens after the reload.
     */
    fun deactivateService(token: String) {
        loadFromStorage()
        if (tokens.containsKey(token)) {
            var id: Int
            if (ids.containsKey(token)) {
                val idObj = ids[token]
                if (idObj != null) {
                    id = idObj
                    val i = listOf(id.toString())
                    // Removal happens in the background and only logs its result. The entries
                    // below are deleted right away, whether or not the removal later succeeds.
                    applicationScope.launch(ioDispatcher) {
                        val result = geofenceManager.disableGeofences(i)
                        when (result) {
                            is GeofenceResult.Success -> {
                                StatisticsHelper.logEvent(
                                    ElkGeofencingDeactivateEventModel.GEOFENCING_DEACTIVATE_COMPLETED,
                                )
                            }

                            is GeofenceResult.Error -> {
                                StatisticsHelper.logEvent(
                                    ElkGeofencingDeactivateEventModel.GEOFENCING_DEACTIVATE_ERROR,
                                    logMessage = UnprotectedError.GeofenceFailedToRemove(result.message).errorMessage,
                                )
                                result.message
                            }
                        }
                    }
                }
                // A token stored without an id is not disabled through GeofenceManager, but its
                // stored entries are still removed.
                this@UnprotectedProtocol.ids.remove(token)
            }
            this@UnprotectedProtocol.tokens.remove(token)
            geofences.removeIf { item -> item.token == token }
            // Once the last geofence is gone, the reinitialize alarm is cancelled, so
            // handleReinitializeGeofencesAlarm stops running for this feature.
            if (geofences.isEmpty()) {
                UnprotectedReinitializeGeofenceAlarmReceiver().cancelAlarm(context)
            }
            saveState()
        }
    }

    /**
     * Every public flow calls this before reading tokens or ids, because it replaces their
     * contents with the stored values.
     */
    internal fun loadFromStorage() {
        val uc = unprotectedUseCase
        try {
            tokens.clear()
        } catch (e: Exception) {
            e.message
            return
        }

        try {
            ids.clear()
        } catch (e: Exception) {
            e.message
            return
        }

        // All three stored values are parsed before anything is added, so unreadable storage
        // leaves every collection empty. A non-numeric id value makes getInt fail partway, leaving
        // geofences and tokens filled while ids is incomplete.
        try {
            geofences.clear()

            val tokensJson = uc.getUnprotectedTokens()
            val idsJson = uc.getUnprotectedIds()
            val geofencesJson = uc.getUnprotectedGeofences()

            val tokensArray = JSONObject(tokensJson)
            val idsArray = JSONObject(idsJson)
            val geofencesList =
                Gson().fromJson(geofencesJson, Array<UnprotectedInfo>::class.java)

            geofences.addAll(geofencesList.asList())

            tokensArray.keys().forEach {
                tokens[it] = tokensArray.getString(it)
            }
            idsArray.keys().forEach {
                ids[it] = idsArray.getInt(it)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Writes all three collections at once. For example, tokens {"t1"="inst"} becomes
     * {"t1":"inst"} and ids {"t1"=5140309} becomes {"t1":5140309}.
     */
    private fun saveState() {
        val tokens = JSONObject(tokens.toMap()).toString()
        val ids = JSONObject(ids.toMap()).toString()
        val geofences = Gson().toJson(geofences)

        unprotectedUseCase.setUnprotectedTokens(tokens)
        unprotectedUseCase.setUnprotectedIds(ids)
        unprotectedUseCase.setUnprotectedGeofences(geofences)
    }

    // An event equal to the last one sent for the token within 24 hours is discarded.
    private fun shouldSendEvent(token: String?, eventType: UnprotectedHomeEventType): Boolean {
        // Reads the stored geofences directly, not the in-memory list. A token with no stored
        // entry returns false, so no event is sent for it.
        val uc = unprotectedUseCase
        try {
            val eventCurrent = eventType.rawValue()
            val list = mutableListOf<UnprotectedInfo>()
            val geofencesJson = uc.getUnprotectedGeofences()
            val geofencesList = Gson().fromJson(geofencesJson, Array<UnprotectedInfo>::class.java)
            list.addAll(geofencesList.asList())

            for (info in list) {
                if (token == info.token) {
                    val isEqualEvent = info.lastSentEventType == eventCurrent
                    val cachedDate = info.lastSentEventTime
                    // 86400000 ms is 24 hours. A missing time counts as expired. For example, IN
                    // sent at T and IN again at T plus one hour is discarded, while OUT at T plus
                    // one hour is sent.
                    val isDatePassed =
                        cachedDate?.let { System.currentTimeMillis() > it.toLong() + 86400000 } ?: true

                    // When the event is allowed, its type and the current time are written back
                    // through the use case before returning true. The in-memory geofences list is
                    // not updated here.
                    if (isEqualEvent && !isDatePassed) {
                        StatisticsHelper.logEvent(ElkGeofencingEventEventModel.GEOFENCING_EVENT_DISCARD)
                        return false
                    } else {
                        val event = eventType.rawValue()
                        info.lastSentEventType = event
                        info.lastSentEventTime = System.currentTimeMillis().toString()

                        val geofencesListFinal = Gson().toJson(list)
                        uc.setUnprotectedGeofences(geofencesListFinal)

                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure here, such as a stored time that is not a number, lets the event
            // through.
            e.message
            return true
        }

        return false
    }

    /**
     * Sends only if shouldSendEvent allows it, posting an UnprotectedHomeRunnable to the main
     * looper with the given resend flag.
     */
    private fun trySendEvent(
        token: String?,
        eventType: UnprotectedHomeEventType,
        isResent: Boolean,
    ) {
        try {
            if (shouldSendEvent(token, eventType)) {
                val handler = Handler(Looper.getMainLooper())
                handler.post(UnprotectedHomeRunnable(token, this, eventType, isResent, 3))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Registers an enter or exit event of the token's geofence with the backend at once, on the
     * caller's thread.
     */
    fun sendRegisterUnprotectedHomeEvent(
        token: String?,
        eventType: UnprotectedHomeEventType,
        isResent: Boolean = false,
    ) = UnprotectedHomeRunnable(token, this, eventType, isResent, 3).run()

    /**
     * An inner class, so it can call deactivateService and
     * retrySendingRegisterUnprotectedHomeEvent on the owning instance. resend only selects the
     * attribute attached to each logged event.
     */
    inner class RegisterUnprotectedHomeCallback(
        private val context: Context,
        params: RegisterUnprotectedHomeEventParams,
        private val resend: Boolean,
    ) :
        GqlOperationCallback<RegisterUnprotectedHomeEventData, RegisterUnprotectedHomeEventData> {
            // Taken from the params when the callback is built, so the token cannot change while
            // the request is in flight.
            private val token = params.token

        override fun onError(error: RegisterUnprotectedHomeEventData) {
            StatisticsHelper.logEvent(
                ElkGeofencingEventEventModel.GEOFENCING_EVENT_SERVER_ERROR,
                logMessage = "GraphQL Error " + error.msg,
                attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
            )

            error.msg
            // A service status of "DISABLED" in the error removes the token's geofence and stored
            // state.
            if (error.serviceStatus == "DISABLED") {
                deactivateService(token)
            }
        }

        // A non-null response with status "DISABLED" is logged as a server error and deactivates
        // the token. Any other non-null response counts as completed, and a null response is
        // logged only.
        override fun onSuccess(data: RegisterUnprotectedHomeEventData?) {
            val available = isNetworkAvailable(context)
            if (data != null) {
                if (data.serviceStatus == "DISABLED") {
                    StatisticsHelper.logEvent(
                        ElkGeofencingEventEventModel.GEOFENCING_EVENT_SERVER_ERROR,
                        logMessage = UnprotectedError.DisabledService.errorMessage,
                        attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
                    )

                    deactivateService(token)
                } else {
                    StatisticsHelper.logEvent(
                        ElkGeofencingEventEventModel.GEOFENCING_EVENT_COMPLETED,
                        attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
                    )
                }
            } else {
                StatisticsHelper.logEvent(
                    ElkGeofencingEventEventModel.GEOFENCING_EVENT_SERVER_ERROR,
                    logMessage = UnprotectedError.NullGraphQLResponse.errorMessage,
                    attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
                )
            }
        }

        // Without a network, a client error is logged first. A server error noting network
        // availability as "true" or "false" is always logged, and a retry is scheduled after it.
        override fun onApolloError(apolloException: ApolloException) {
            val available = isNetworkAvailable(context)
            if (!available) {
                StatisticsHelper.logEvent(
                    ElkGeofencingEventEventModel.GEOFENCING_EVENT_CLIENT_ERROR,
                    logMessage = UnprotectedError.NoInternetConnection.errorMessage,
                    attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
                )
            }

            StatisticsHelper.logEvent(
                ElkGeofencingEventEventModel.GEOFENCING_EVENT_SERVER_ERROR,
                logMessage = UnprotectedError.ApolloFailure(available.toString()).errorMessage,
                attributes = with(CustomElkEventConstants) { resend.getUnprotectedAttribute() },
            )

            apolloException.localizedMessage
            retrySendingRegisterUnprotectedHomeEvent(context)
        }
    }

    /**
     * The alarm is set only while the stored counter is at most 19. Failures are swallowed.
     */
    fun retrySendingRegisterUnprotectedHomeEvent(context: Context) {
        try {
            val uc = unprotectedUseCase
            val currentRetryCounter = uc.getRetrySendingUnprotectedHomeEventCounter()
            if (currentRetryCounter <= 19) {
                val unprotectedRetrySendAlarmReceiver = UnprotectedRetrySendReceiver()
                unprotectedRetrySendAlarmReceiver.setAlarm(context)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A new event cancels any pending retry alarm and resets the counter to 0 before the normal
     * duplicate-checked send, with isResent set to false.
     */
    fun tryToSendRegisterUnprotectedHomeEvent(token: String, type: UnprotectedHomeEventType) {
        try {
            val unprotectedRetrySendAlarmReceiver = UnprotectedRetrySendReceiver()
            unprotectedRetrySendAlarmReceiver.cancelAlarm(context)
            unprotectedUseCase.setRetrySendingUnprotectedHomeEventCounter(0)
        } catch (e: Exception) {
            e.message
        }

        trySendEvent(token, type, false)
    }

    /**
     * Resends the stored token and event type with isResent set to true, without the duplicate
     * check in shouldSendEvent.
     */
    fun reTrySendUnprotectedEvent() {
        val uc = unprotectedUseCase
        val tokenToSend = uc.getUnprotectedTokenToSend()
        val eventType = uc.getUnprotectedEventToSend()
        // A stored raw value equal to neither IN nor OUT becomes the unknown type, and its raw
        // value is used as the logged name.
        var eventTypeEnum = UnprotectedHomeEventType.IN

        if (eventType == UnprotectedHomeEventType.IN.rawValue()) {
            eventTypeEnum = UnprotectedHomeEventType.IN
        } else if (eventType == UnprotectedHomeEventType.OUT.rawValue()) {
            eventTypeEnum = UnprotectedHomeEventType.OUT
        } else {
            eventTypeEnum = UnprotectedHomeEventType.`$UNKNOWN`
        }

        val eventName = when (eventTypeEnum) {
            UnprotectedHomeEventType.IN -> "didEnterRegion"
            UnprotectedHomeEventType.OUT -> "didExitRegion"
            UnprotectedHomeEventType.`$UNKNOWN` -> eventTypeEnum.rawValue()
        }

        StatisticsHelper.logEvent(
            ElkGeofencingEventEventModel.GEOFENCING_EVENT_START,
            logMessage = eventName,
            attributes = with(CustomElkEventConstants) { true.getUnprotectedAttribute() },
        )

        // With the counter starting at 0, the values 0 through 19 each allow one send and raise it
        // by one. At most 20 resends follow each reset, and once the counter reaches 20 nothing is
        // posted.
        val currentRetryCounter: Int = uc.getRetrySendingUnprotectedHomeEventCounter()
        if (currentRetryCounter <= 19) {
            uc.setRetrySendingUnprotectedHomeEventCounter(currentRetryCounter + 1)
            Handler(Looper.getMainLooper()).post(UnprotectedHomeRunnable(tokenToSend, this, eventTypeEnum, true, 3))
        }
    }

    /**
     * Runs when the reinitialize alarm fires. With stored geofences it resets the alarm and
     * refreshes each one. With none, it cancels the alarm.
     */
    fun handleReinitializeGeofencesAlarm() {
        val tmp: MutableList<UnprotectedInfo>
        try {
            loadFromStorage()
            tmp = mutableListOf()
            // The loop works on a copy, so entries can be removed from geofences while it
            // iterates.
            tmp.addAll(geofences)

            if (tmp.isNotEmpty()) {
                val context = context
                UnprotectedReinitializeGeofenceAlarmReceiver().cancelAlarm(context)
                UnprotectedReinitializeGeofenceAlarmReceiver().setAlarm(context)
                for (geofence in tmp) {
                    // The radius is set to "500" on the shared object before the check, so the
                    // radius tests never remove an entry. Refreshed geofences are registered with
                    // a radius of 500.0f.
                    geofence.radius = "500"
                    if (geofence.token == "null" ||
                        geofence.latitude == "null" ||
                        geofence.longitude == "null" ||
                        geofence.radius == "null" ||
                        geofence.token == null ||
                        geofence.latitude == null ||
                        geofence.longitude == null ||
                        geofence.radius == null
                    ) {
                        geofences.remove(geofence)
                    } else {
                        // reinitializeGeofence calls loadFromStorage, which clears and reloads the
                        // three collections. The loop itself keeps iterating its own copy.
                        reinitializeGeofence(geofence)
                    }
                }
                // Writes whatever the collections hold after the last reload and any removals made
                // in this loop.
                saveState()
            } else {
                val context = context
                UnprotectedReinitializeGeofenceAlarmReceiver().cancelAlarm(context)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
