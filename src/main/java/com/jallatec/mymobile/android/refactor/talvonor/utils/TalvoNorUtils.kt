/*
 * Drives the on-device Dortelor SDK. It handles activation (user creation, enabling detections,
 * the crash listener) and deactivation (SDK reset and clearing the stored authCode). It also turns
 * the SDK's user-context updates into trips kept through TalvoNorRepository and sent to a backend.
 * On activation, activeTalvoNor creates the user and then calls reportDetectionStatus, which also
 * registers observeUserContext. Each context update first sends completed trips, then runs
 * processTrips, where the last ended stationary event gives the trip id and start, and
 * updateTripByUserContext fills locations and transports. Background work runs in new
 * CoroutineScope(ioDispatcher) instances that have no parent job, so only the Job returned by
 * getCurrentAddress can cancel any of it.
 */
package com.jallatec.mymobile.android.refactor.talvonor.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.provider.Settings
import com.google.gson.JsonObject
import com.dortelor.sdk.DetectionStatus
import com.dortelor.sdk.InitState
import com.dortelor.sdk.Dortelor
import com.dortelor.sdk.crashdetection.api.CrashDetectionApi
import com.dortelor.sdk.ondevice.api.GeoLocation
import com.dortelor.sdk.ondevice.api.event.EventType
import com.dortelor.sdk.ondevice.api.event.StationaryEvent
import com.dortelor.sdk.ondevice.api.event.TransportEvent
import com.dortelor.sdk.ondevice.api.event.TransportMode
import com.dortelor.sdk.usercontext.api.UserContext
import com.dortelor.sdk.usercontext.api.UserContextApi
import com.dortelor.sdk.usercreation.UserCreationOptions
import com.dortelor.sdk.util.DateTime
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorStationaryEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor.ElkTalvoNorActivationEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor.ElkTalvoNorDeactivationEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.talvonor.ElkDumpEventTalvoNorModel
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.memorydatasource.utils.toJsonString
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.VehicleEventCrashModelMapper
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Same text that deactivateService writes to its log when no SDK user exists.
 */
const val UNKNOWN_USER_ID = "UnknownUserId"

@Suppress("TooManyFunctions")
class TalvoNorUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val setTalvoNorStoredDataUseCase: SetTalvoNorStoredDataUseCase,
    private val getTalvoNorStoredDataUseCase: GetTalvoNorStoredDataUseCase,
    private val setTalvoNorUserCreationInfoUseCase: SetTalvoNorUserCreationInfoUseCase,
    private val talvoNorSendTravelUseCase: TalvoNorSendTravelUseCase,
    private val getTalvoNorGraphQLTokenUseCase: GetTalvoNorGraphQLTokenUseCase,
    private val talvoNorPushUtils: TalvoNorPushUtils,
    private val schedulersProvider: SchedulersProvider,
    private val talvoNorRepository: TalvoNorRepository,
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
    private val tripEntityMapper: TalvoNorTripEntityMapper,
    private val getLasLocationUseCase: GetLastLocationUseCase,
    private val talvoNorTransportEntityMapper: TalvoNorTransportEntityMapper,
    private val talvonorTransportModeMapper: TalvoNorTransportModeMapper,
    private val vehicleEventCrashModelMapper: VehicleEventCrashModelMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns the platform ANDROID_ID, which sendTalvoNorTravel passes as the uuid. The !! throws
     * NullPointerException if the setting lookup returns null.
     */
    fun getTalvoNorUUID(): String {
        val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        )!!
        return androidId
    }

    /**
     * The stored authCode creates the Dortelor user, and detection starts only after creation
     * succeeds. On failure the callback gets false and the service is reset.
     */
    fun activeTalvoNor(callback: ((Boolean, String) -> Unit)) {
        getTalvoNorStoredDataUseCase.invoke().toString()
        val activationCallback: (Boolean, String) -> Unit = { success, message -> callback(success, message) }
        // The stored authCode is the only value given to UserCreationOptions.
        val authCode = getTalvoNorStoredDataUseCase.invoke().authCode

        // Continues with the detections once the Dortelor user exists
        val onUserCreated: (Boolean) -> Unit = { success ->
            if (success) {
                // On success reportDetectionStatus decides the final outcome: it may enable
                // detections first, and then it calls the caller's callback once.
                reportDetectionStatus(activationCallback)
            } else {
                // After a failed user creation, deactivateService runs with an empty installation,
                // so the installation check is skipped. It only resets the SDK if stored data says
                // the feature is activated.
                activationCallback(false, "Error.")

                // Reset on error
                deactivateService()
            }
        }

        StatisticsHelper.logEvent(event = ElkTalvoNorActivationEventModel.TALVONOR_ACTIVATION_START)

        val userCreationOptions = UserCreationOptions
            .Builder(authCode)
            .build()

        // The SDK completes asynchronously, and the listener runs for both success and failure.
        Dortelor.getInstance(context).createUser(userCreationOptions)
            .addOnCompleteListener { operation ->
                onUserCreated(operation.isSuccessful)
            }
    }

    /**
     * There are three outcomes. If stored data is not activated, or a non-empty installation
     * differs from numinst, an error is logged and onDeactivationCompleted is not invoked.
     * Example: installation "123" against numinst "456" logs "installationUnknown". Otherwise the
     * SDK is reset. Only a successful reset clears the stored authCode; copy keeps every other
     * field, isActivated included.
     */
    fun deactivateService(
        installation: String = "",
        onDeactivationCompleted: ((Boolean) -> Unit)? = null,
    ) {
        // A null result, meaning no SDK user, appears in the log as "UnknownUserId".
        val userInfo = getUserInfo()

        StatisticsHelper.logEvent(
            event = ElkTalvoNorDeactivationEventModel.TALVONOR_DEACTIVATION_START,
            logMessage = "id:" + (userInfo ?: "UnknownUserId"),
        )

        val talvoNorStoredData = getTalvoNorStoredDataUseCase.invoke()

        if (!talvoNorStoredData.isActivated) {
            StatisticsHelper.logEvent(
                event = ElkTalvoNorDeactivationEventModel.TALVONOR_DEACTIVATION_SERVER_ERROR,
                logMessage = "userInactive",
            )
        } else if (installation.isNotEmpty() && installation != talvoNorStoredData.numinst) {
            StatisticsHelper.logEvent(
                event = ElkTalvoNorDeactivationEventModel.TALVONOR_DEACTIVATION_SERVER_ERROR,
                logMessage = "installationUnknown",
            )
        } else {
            Dortelor.getInstance(context).reset()
                .addOnCompleteListener { operation ->
                    if (operation.isSuccessful) {
                        // Updating local storage
                        setTalvoNorStoredDataUseCase.invoke(
                            talvoNorStoredData.copy(authCode = ""),
                        )
                    }
                    // Runs for both failed and successful resets, receiving the task's success
                    // flag.
                    onDeactivationCompleted?.invoke(operation.isSuccessful)
                }
        }
    }

    /**
     * Adds 0 to 3600 whole seconds, both ends included, converted to milliseconds. Example: 1800
     * gives now plus 1,800,000 ms. The largest product, 3,600,000, fits in an Int.
     */
    @Suppress("MagicNumber")
    private fun generateRandomDateTimeWithinHour(): String =
        DateTime.fromMillis(
            DateTime.now().epochTime + (0..3600).random() * 1000,
        ).toString()

    /**
     * The callback may never run. That happens when location permission or the location setting is
     * missing, when no last location exists, or when geocoding fails. On API 33+ it runs from the
     * geocoder's listener and not from this coroutine. The callback receives the address JSON as a
     * string, then latitude and longitude as strings.
     */
    fun getCurrentAddress(callback: (String, String, String) -> Unit): Job =
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            if (!isPossibleToObtainCurrentLocation()) return@launch

            try {
                val location = getLasLocationUseCase()
                location?.let {
                    reverseGeocode(
                        it.latitude,
                        it.longitude,
                    ) { address ->
                        callback(address.toString(), it.latitude.toString(), it.longitude.toString())
                    }
                }
            } catch (ex: Exception) {
                ex.message
            }
        }

    /**
     * Appends 12 random hex digits, each 0 to f, to a fixed 24-character prefix, which gives a
     * 36-character UUID-shaped id.
     */
    private fun generateRandomId(): String {
        val randomPart = List(12) { Random.nextInt(0, 16).toString(16) }.joinToString("")
        return "6347ece8-10f3-4f8c-bd5e-$randomPart"
    }

    @Suppress("MagicNumber")
    private fun generateFakeListOfTransport(): List<TalvoNorTransportEntity> {
        val transportList = mutableListOf<TalvoNorTransportEntity>()

        // nextInt excludes its upper bound, so this is 1 or 2. Because the loop below is
        // inclusive, it creates 2 or 3 transports.
        val numberOfTransports = Random.nextInt(1, 3) // Random number of transports

        for (i in 0..numberOfTransports) { // Generate transport entities
            val id = generateRandomId()
            val startDate = generateRandomDateTimeWithinHour()
            val endDate = generateRandomDateTimeWithinHour()
            // Indexes 4 through 8 of the SDK enum's values(), so which modes appear depends on
            // that enum's declaration order.
            val randomTransportMode = TransportMode.values()[(4..8).random()]
            val transportMode = talvonorTransportModeMapper.map(randomTransportMode)
            // Both values range from 0 to 9999, because the upper bound is excluded.
            val distanceMeters = Random.nextInt(0, 10000)
            val durationSeconds = Random.nextInt(0, 10000)
            val startLocation = generateFakeGeoLocation()
            val endLocation = generateFakeGeoLocation()

            val transport = TalvoNorTransportEntity(
                id = id,
                startDate = startDate,
                endDate = endDate,
                transportMode = transportMode,
                duration = durationSeconds,
                distance = distanceMeters,
                startLocation = startLocation,
                endLocation = endLocation,
            )

            transportList.add(transport)
        }

        return transportList
    }

    /**
     * The address is only present if reverseGeocode calls back before it returns. The pre-33
     * blocking branch does that; the API 33+ listener runs later, so there the address is built as
     * null.
     */
    @Suppress("MagicNumber")
    private fun generateFakeGeoLocation(): GeoLocationWithAddress {
        var jsonLocation: JsonObject? = null

        // Each offset is k × 0.0001 for k from 0 to 100, so the shift is at most 0.01 degrees.
        // Example: k = 50 gives latitude 40.46845.
        val lat = 40.46345 + (0..100).random() * 0.0001
        val lng = -3.81155 + (0..100).random() * 0.0001

        reverseGeocode(lat, lng) { jsonLocation = it }

        val location = GeoLocationWithAddress(
            geoLocationLatitude = lat,
            geoLocationLongitude = lng,
            geoLocationAddress = jsonLocation,
        )

        return location
    }

    /**
     * Development helper. It stores one random trip with a random id, a start of now, an end up to
     * an hour later and 2–3 fake transports, mapped to the domain model before saving.
     */
    fun createNewFakeTrip() {
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            val newTrip = TalvoNorTripEntity(
                generateRandomId(),
                DateTime.now().toString(),
                generateFakeGeoLocation(),
                generateRandomDateTimeWithinHour(),
                generateFakeListOfTransport(),
                generateFakeGeoLocation(),
            )

            val tripModel = tripEntityMapper.map(newTrip)

            talvoNorRepository.createNewTrip(tripModel)
        }
    }

    /**
     * Both the full location permission and the system location setting are required.
     */
    private fun isPossibleToObtainCurrentLocation(): Boolean = permissionsProvider.isFullLocationGranted &&
        systemSettingsProvider.isLocationEnabled

    /**
     * observeUserContext runs before the status check on every call. ENABLED_AND_DETECTING reports
     * true, and ENABLED_BUT_BLOCKED reports false without trying to enable. Any other status calls
     * enableDetections, then reports the task's success with the detection status read after it
     * completes.
     */
    fun reportDetectionStatus(function: ((Boolean, String) -> Unit)) {
        val detectionStatus = Dortelor.getInstance(context).detectionStatus
        Dortelor.getInstance(context).detectionStatus.toString()

        observeUserContext()

        when (detectionStatus) {
            DetectionStatus.ENABLED_AND_DETECTING -> {
                function(
                    true,
                    "TalvoNor Successfully enabled and detecting: $detectionStatus " +
                        "\nUser Linked: ${isTalvoNorUserLinked()} \n" +
                        "Data Collection: ${isTalvoNorAppSessionDataCollectionEnabled()}",
                )
            }

            DetectionStatus.ENABLED_BUT_BLOCKED -> {
                function(
                    false,
                    "TalvoNor Successfully detections BLOCKED $detectionStatus " +
                        "\nUser Linked: ${isTalvoNorUserLinked()} \n" +
                        "Data Collection: ${isTalvoNorAppSessionDataCollectionEnabled()}",
                )
            }

            else -> {
                Dortelor.getInstance(context).enableDetections()
                    .addOnCompleteListener { operation ->
                        function(operation.isSuccessful, getTalvoNorTripDetectionStatus().toString())
                    }
            }
        }
    }

    /**
     * Does nothing, and never invokes the callback, unless stored data is both activated and holds
     * a non-empty authCode. In that case detections are reported or enabled and the crash listener
     * is attached.
     */
    fun startTalvoNor(callback: ((Boolean, String) -> Unit)) {
        getTalvoNorStoredDataUseCase.invoke().toString()
        if (getTalvoNorStoredDataUseCase.invoke().isActivated &&
            getTalvoNorStoredDataUseCase.invoke().authCode.isNotEmpty()
        ) {
            reportDetectionStatus { success, message -> callback(success, message) }
            setupCrashDetectionListener()
        }
    }

    /**
     * The channel is created first so that the collision notification the test crash can trigger
     * has a channel to post on.
     */
    fun invokeDummyVehicleCrash() {
        talvoNorPushUtils.createCollisionNotificationChannel()
        CrashDetectionApi.getInstance(context).invokeDummyVehicleCrash()
    }

    /**
     * With no open trip, a trip is created only from a non-null context. An open trip whose id
     * matches the last ended stationary is updated in place; any other open trip is deleted and
     * replaced when an ended stationary exists, and kept otherwise.
     */
    private suspend fun processTrips(userContext: UserContext?) {
        // A null result means no open trip exists, which is the branch that may create a fresh
        // trip.
        val baseTrip = talvoNorRepository.getLastOpenedTrip()
        baseTrip.toString()

        if (baseTrip == null) {
            if (userContext != null) {
                userContext.toJsonString()
                createAndUpdateTrip(userContext)
                userContext.toJsonString()
            }
        } else {
            val endedStationary = findEndedStationaryEntity(userContext)
            // When no ended stationary exists, the open trip is kept as it is, since it cannot be
            // rebuilt from this context.
            if (baseTrip.id == endedStationary?.id) {
                baseTrip.toJsonString()

                // The open trip belongs to the same stationary period, so it is refreshed with the
                // new context and not replaced.
                updateTripByUserContext(baseTrip, userContext)

                baseTrip.toJsonString()
            } else if (endedStationary != null) {
                baseTrip.toJsonString()
                // Example: open trip "A" and last ended stationary "B" lead to "A" being deleted
                // and a trip "B" being created from the same context.
                talvoNorRepository.deleteTrip(baseTrip)
                createAndUpdateTrip(userContext)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun sendTalvoNorTravel(trip: TalvoNorTrip) {
        // Trips with no transports are never sent and stay in storage.
        if (trip.travelEvents.isNullOrEmpty()) return

        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            // Token, uuid and JSON are gathered inside the coroutine, so none of this work runs on
            // the calling thread.
            val token = getTalvoNorGraphQLTokenUseCase.invoke()

            val uuid = getTalvoNorUUID()

            val tripJson = trip.toJsonString()

            val sendTravelObservable = talvoNorSendTravelUseCase.invoke(token, uuid, tripJson)

            // A successful send deletes the trip, so it is not sent again. On error the trip stays
            // stored and is retried by the next trySendingAllTrips or context update.
            sendTravelObservable.rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = {
                    deleteTrip(trip)
                },
                onError = {
                    it.message
                },
            )
        }
    }

    /**
     * Sending is attempted only after the Dortelor SDK reports INITIALIZED.
     */
    fun trySendingAllTrips() {
        if (getTalvoNorInitStatus() == InitState.INITIALIZED) {
            kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
                // Each completed trip is sent in its own coroutine. This coroutine does not wait
                // for any of the sends to finish.
                val allTrips = talvoNorRepository.getCompletedTrips()

                if (allTrips.isEmpty()) return@launch
                for (trip in allTrips) {
                    sendTalvoNorTravel(trip)
                }
            }
        }
    }

    fun deleteAllTrips() {
        // Fire-and-forget: the caller gets no signal when deletion finishes or fails.
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            talvoNorRepository.deleteAllTrips()
        }
    }

    private fun deleteTrip(trip: TalvoNorTrip) {
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            talvoNorRepository.deleteTrip(trip)
        }
    }

    fun observeUserContext() {
        val userContextApi = UserContextApi.getInstance(context)
        // The listener is only registered when the requested context is not yet complete. A
        // context that is already complete is only logged and never processed here.
        val userContextResult = userContextApi.requestUserContext()
        if (!userContextResult.isComplete) {
            userContextApi.addUserContextUpdateListener { userContext ->
                kotlinx.coroutines.CoroutineScope(ioDispatcher)
                    .launch {
                        // Completed trips are sent before the new context is processed, so a trip
                        // that this update closes is only sent by a later update or a
                        // trySendingAllTrips call.
                        val allTrips = talvoNorRepository.getCompletedTrips()
                        for (trip in allTrips) {
                            trip.toJsonString()

                            sendTalvoNorTravel(trip)
                        }

                        val events = userContext.events
                        // A context with no events cannot yield a stationary or a transport, so it
                        // is only written to the log.
                        if (events.isNotEmpty()) {
                            processTrips(userContext)
                        } else {
                            StatisticsHelper.logEvent(
                                event = ElkDumpEventTalvoNorModel.DUMP_EVENT_TALVONOR,
                                logMessage = "UserContextUpdateListener EMPTY EVENTS events: $userContext",
                            )
                        }
                    }
            }
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpEventTalvoNorModel.DUMP_EVENT_TALVONOR,
                logMessage = "UserContext already complete",
            )
        }
    }

    fun setupCrashDetectionListener() {
        val crashDetectionApi = CrashDetectionApi.getInstance(context)

        // On devices without vehicle crash detection no listener is set, so crashes produce no
        // notification.
        if (!crashDetectionApi.isVehicleCrashDetectionSupported) {
            StatisticsHelper.logEvent(
                event = ElkDumpEventTalvoNorModel.DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED,
                logMessage = "Vehicle Crash Detection not supported",
            )
        } else {
            // Each detected crash is mapped to the app model and shown as the single collision
            // notification, which replaces any previous one.
            crashDetectionApi.setVehicleCrashListener { vehicleCrash ->
                talvoNorPushUtils.createCollisionNotificationChannel()
                talvoNorPushUtils.showCollisionNotification(
                    vehicleEventCrashModelMapper.map(vehicleCrash),
                )
            }
        }
    }

    /**
     * Without a Dortelor user this returns null, which deactivateService logs as "UnknownUserId".
     */
    fun getUserInfo(): String? = if (Dortelor.getInstance(context).userExists()) {
        // Each call fetches the SDK instance again; nothing here is cached.
        Dortelor.getInstance(context).userId
    } else {
        null
    }

    /**
     * Keeps the length and replaces every non-letter, non-digit character with a space. Example:
     * "Calle Mayor, 5" becomes "Calle Mayor  5". isLetterOrDigit is Unicode-aware, so accented
     * letters stay. Null or empty input gives "".
     */
    private fun sanitizeAlphanumeric(input: String?): String =
        if (input.isNullOrEmpty()) {
            ""
        } else {
            input.map { char ->
                if (char.isLetterOrDigit()) char else ' ' // Replace with space
            }.joinToString("")
        }

    /**
     * Requests at most one result. On API 33+ the lookup is asynchronous: an empty result still
     * calls function with five empty fields, and onError never calls it. Before 33 the lookup
     * blocks the calling thread, and an empty list makes first() throw, which is caught, so
     * function is not called.
     */
    fun reverseGeocode(
        lat: Double,
        lng: Double,
        function: (JsonObject) -> Unit,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            Geocoder(context).getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    val address = addresses.firstOrNull()

                    val json = JsonObject()

                    json.addProperty(
                        "street",
                        sanitizeAlphanumeric(address?.getAddressLine(0)),
                    )
                    json.addProperty(
                        "city",
                        sanitizeAlphanumeric(address?.locality),
                    )
                    json.addProperty(
                        "zip",
                        sanitizeAlphanumeric(address?.postalCode),
                    )
                    json.addProperty(
                        "state",
                        sanitizeAlphanumeric(address?.adminArea),
                    )
                    json.addProperty(
                        "country",
                        sanitizeAlphanumeric(address?.countryName),
                    )

                    addresses.toJsonString()
                    function(json)
                }

                override fun onError(errorMessage: String?) {
                    super.onError(errorMessage)
                }
            })
        } else {
            // Any exception from the lookup or from building the JSON is caught, so function is
            // simply not called.
            try {
                // Legacy blocking call
                val geocoder = Geocoder(context)
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(lat, lng, 1)

                val address = addresses?.first()
                val json = JsonObject()
                json.addProperty("street", sanitizeAlphanumeric(address?.getAddressLine(0)))
                json.addProperty("city", sanitizeAlphanumeric(address?.locality))
                json.addProperty("zip", sanitizeAlphanumeric(address?.postalCode))
                json.addProperty("state", sanitizeAlphanumeric(address?.adminArea))
                json.addProperty("country", sanitizeAlphanumeric(address?.countryName))

                addresses?.toJsonString()
                function(json)
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    /**
     * These getters read the SDK's live state on every call, so each result can differ between
     * calls.
     */
    fun getTalvoNorTripDetectionStatus(): DetectionStatus =
        Dortelor.getInstance(context).detectionStatus

    fun getTalvoNorInitStatus(): InitState = Dortelor.getInstance(context).initState

    fun isTalvoNorUserLinked(): Boolean = Dortelor.getInstance(context).isUserLinked

    fun isTalvoNorAppSessionDataCollectionEnabled(): Boolean =
        Dortelor.getInstance(context).isAppSessionDataCollectionEnabled

    /**
     * Without an ended stationary nothing is stored. Otherwise the stationary's id, dates and
     * locations seed a trip with null travelEvents, which is saved as new. A second mapping of the
     * same entity is then passed to updateTripByUserContext to be filled and, if it gets an end
     * location, persisted.
     */
    suspend fun createAndUpdateTrip(userContext: UserContext?) {
        val endedStationary = findEndedStationaryEntity(userContext)
        if (endedStationary == null) {
            return
        } else {
            endedStationary.id

            val base = TalvoNorTripEntity(
                id = endedStationary.id.toString(),
                startDate = endedStationary.startDate,
                startLocation = endedStationary.startLocation,
                endDate = endedStationary.endDate,
                travelEvents = null,
                endLocation = endedStationary.endLocation,
            )

            // This first mapped object is only used for the insert. Later changes are made to the
            // second mapping below.
            val trip = tripEntityMapper.map(base)

            talvoNorRepository.createNewTrip(trip)

            base.toString()

            val updatedTrip = tripEntityMapper.map(base)

            updateTripByUserContext(updatedTrip, userContext)

            base.toString()
        }
    }

    /**
     * Scans events in list order, and each ended STATIONARY event overwrites the previous one. The
     * start location comes from the event. The end location is the context's lastKnownLocation,
     * not a location of the event. Every ended stationary is geocoded even though only the last
     * one survives. The geocoding blocks, and the shown callers run it on ioDispatcher.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    fun findEndedStationaryEntity(userContext: UserContext?): TalvoNorStationaryEntity? {
        userContext?.toJsonString()

        // The last ended STATIONARY event wins
        var endedStationaryEvent: TalvoNorStationaryEntity? = null
        userContext?.events?.forEach { event ->
            if (event.eventType == EventType.STATIONARY) {
                if (event.hasEnded()) {
                    event.toJsonString()

                    val id = event.id
                    val startDate = event.startTime.toString()
                    val endDate = event.endTime.toString()
                    // The cast relies on STATIONARY events being StationaryEvent instances; any
                    // other class throws ClassCastException.
                    val startLocation = (event as StationaryEvent)
                        .location?.let { location: GeoLocation ->
                            GeoLocationWithAddress(
                                location.latitude,
                                location.longitude,
                                geocodeToJson(
                                    context,
                                    location.latitude,
                                    location.longitude,
                                ),
                            )
                        }

                    val currentLocation = userContext.lastKnownLocation?.let { location ->
                        GeoLocationWithAddress(
                            location.latitude,
                            location.longitude,
                            geocodeToJson(
                                context,
                                location.latitude,
                                location.longitude,
                            ),
                        )
                    }

                    val endStationary = TalvoNorStationaryEntity(
                        id = id,
                        startDate = startDate,
                        endDate = endDate,
                        startLocation = startLocation,
                        endLocation = currentLocation,
                    )

                    endedStationaryEvent = endStationary
                }
            }
        }
        return endedStationaryEvent
    }

    /**
     * Overwrites the trip's start with the last ended stationary's start location, or with null if
     * there is none. The end comes from the last still-open stationary's lastKnownLocation.
     * Transports come from IN_TRANSPORT events that have waypoints. A trip left without an end
     * location is not persisted here; instead the method triggers trySendingAllTrips. A trip with
     * an end location gets its end date and is saved with updateTalvoNorTrip.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    suspend fun updateTripByUserContext(
        existingTrip: TalvoNorTrip,
        userContext: UserContext?,
    ) {
        userContext?.toJsonString()

        val endedStationary = findEndedStationaryEntity(userContext)
        existingTrip.startLocation = endedStationary?.startLocation
        existingTrip.startLocation.toString()

        // The last STATIONARY event that is still open wins
        var endStationary: TalvoNorStationaryEntity? = null
        // Same scan as findEndedStationaryEntity, but for events that have not ended. An open
        // stationary means the user is stopped now, and its end location marks where the trip
        // ended.
        userContext?.events?.forEach { event ->
            if (event.eventType == EventType.STATIONARY) {
                if (!(event.hasEnded())) {
                    val id = event.id
                    val startDate = event.startTime.toString()
                    val endDate = event.endTime.toString()
                    val startLocation = (event as StationaryEvent)
                        .location?.let { location: GeoLocation ->
                            GeoLocationWithAddress(
                                location.latitude,
                                location.longitude,
                                geocodeToJson(
                                    context,
                                    location.latitude,
                                    location.longitude,
                                ),
                            )
                        }

                    val currentLocation = userContext.lastKnownLocation?.let { location ->
                        GeoLocationWithAddress(
                            location.latitude,
                            location.longitude,
                            geocodeToJson(
                                context,
                                location.latitude,
                                location.longitude,
                            ),
                        )
                    }

                    val endStationaryEntity = TalvoNorStationaryEntity(
                        id = id,
                        startDate = startDate,
                        endDate = endDate,
                        startLocation = startLocation,
                        endLocation = currentLocation,
                    )
                    endStationary = endStationaryEntity
                }
            }
        }

        // With no open stationary this becomes null, which sends the method into the branch that
        // does not persist the trip.
        existingTrip.endLocation = endStationary?.endLocation
        existingTrip.endLocation.toString()

        userContext?.toJsonString()

        val transportList = mutableListOf<TalvoNorTransportEntity>()
        if (userContext?.events != null) {
            for (event in userContext.events) {
                event.toJsonString()

                if (event.eventType == EventType.IN_TRANSPORT) {
                    // The cast relies on IN_TRANSPORT events being TransportEvent instances.
                    val transportEvent = event as TransportEvent
                    if (transportEvent.waypoints.isNotEmpty()) {
                        val waypoint = transportEvent.waypoints
                        // The start is the first waypoint. The end location below is the user's
                        // lastKnownLocation, not the last waypoint.
                        val startLocation = GeoLocationWithAddress(
                            transportEvent.waypoints.first().latitude,
                            transportEvent.waypoints.first().longitude,
                            geocodeToJson(
                                context,
                                waypoint[0].latitude,
                                transportEvent.waypoints[0].longitude,
                            ),
                        )
                        val transportMode = talvonorTransportModeMapper.map(transportEvent.transportMode)
                        // Missing distance and duration become 0, and the Long duration is
                        // narrowed to Int. Example: 5400L gives 5400.
                        val distanceMeters = transportEvent.distanceInMeters ?: 0
                        val durationSeconds = (transportEvent.durationInSeconds ?: 0L).toInt()

                        val endTransport = TalvoNorTransportEntity(
                            id = transportEvent.id,
                            startDate = transportEvent.startTime.toString(),
                            endDate = transportEvent.endTime.toString(),
                            startLocation = startLocation,
                            endLocation = userContext.lastKnownLocation?.let { location ->
                                GeoLocationWithAddress(
                                    location.latitude,
                                    location.longitude,
                                    geocodeToJson(
                                        context,
                                        location.latitude,
                                        location.longitude,
                                    ),
                                )
                            },
                            transportMode = transportMode,
                            distance = distanceMeters,
                            duration = durationSeconds,
                        )

                        transportList.add(endTransport)
                    } else {
                        event.toJsonString()
                    }
                } else {
                    event.toJsonString()
                }
            }
        }

        transportList.toJsonString()

        // If travelEvents is not null, add the transport list to it
        if (existingTrip.travelEvents != null) {
            for (entity in transportList) {
                entity.toJsonString()

                // plus builds a new list for each entity, and the trip field is reassigned each
                // time.
                existingTrip.travelEvents = existingTrip.travelEvents?.plus(talvoNorTransportEntityMapper.map(entity))
            }
        }

        existingTrip.toJsonString()

        // Check if trip is completed
        if (existingTrip.endLocation == null) {
            existingTrip.toString()
            try {
                // An empty transportList makes last() throw NoSuchElementException. It is caught,
                // so the end fields are not set and trySendingAllTrips is not reached.
                transportList.last().toJsonString()

                val lastTransport = transportList.last()
                lastTransport.endLocation = endStationary?.endLocation
                // When endStationary is null, safe-call plus toString() stores the literal text
                // "null" as the end date.
                lastTransport.endDate = endStationary?.endDate.toString()

                existingTrip.toString()
                trySendingAllTrips()
            } catch (ex: Exception) {
                ex.message
            }
        } else {
            // endLocation is non-null only when endStationary exists, so here the end date is a
            // real value.
            existingTrip.endDate = endStationary?.endDate.toString()

            talvoNorRepository.updateTalvoNorTrip(existingTrip)

            existingTrip.toString()
        }
    }

    /**
     * Blocking lookup with the default locale that uses only the first result. It returns null for
     * an empty result or an IOException. Unlike reverseGeocode, fields are not sanitized, and Gson
     * stores a null field as JSON null. Other exceptions, such as IllegalArgumentException for
     * out-of-range coordinates, reach the caller.
     */
    @Suppress("NestedBlockDepth")
    private fun geocodeToJson(
        context: Context,
        lat: Double,
        lng: Double,
    ): JsonObject? {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                return JsonObject().apply {
                    addProperty("street", address.getAddressLine(0))
                    addProperty("city", address.locality)
                    addProperty("zip", address.postalCode)
                    addProperty("state", address.adminArea)
                    addProperty("country", address.countryName)
                }
            }
        } catch (e: IOException) {
            e.toString()
        }
        return null
    }
}
