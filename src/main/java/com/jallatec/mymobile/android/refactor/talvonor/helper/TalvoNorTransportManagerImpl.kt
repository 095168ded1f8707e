package com.jallatec.mymobile.android.refactor.talvonor.helper

import android.content.Context
import android.location.Geocoder
import android.provider.Settings
import com.dortelor.sdk.ondevice.api.event.EventType
import com.dortelor.sdk.ondevice.api.event.StationaryEvent
import com.dortelor.sdk.ondevice.api.event.TransportEvent
import com.dortelor.sdk.ondevice.api.event.TransportMode
import com.dortelor.sdk.usercontext.api.UserContext
import com.dortelor.sdk.usercontext.api.UserContextApi
import com.dortelor.sdk.util.DateTime
import com.google.gson.JsonObject
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorStationaryEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper
import dagger.Lazy
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds the trips of the crash-detection SDK from its user context (a trip runs from one ended
 * stationary to the next, with the transports in between), stores them and sends the completed
 * ones to the backend, deleting each once it is sent. The SDK manager is taken lazily: the two
 * managers need each other.
 */
@PerApplication
class TalvoNorTransportManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    @IoDispatcher internal val dispatcher: CoroutineDispatcher,
    internal val talvoNorSendTravelUseCase: TalvoNorSendTravelUseCase,
    internal val getTalvoNorGraphQLTokenUseCase: GetTalvoNorGraphQLTokenUseCase,
    internal val talvoNorRepository: TalvoNorRepository,
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
    internal val talvoNorTripMapper: TalvoNorTripEntityMapper,
    internal val getLastLocationUseCase: GetLastLocationUseCase,
    private val talvoNorTransportEntityMapper: TalvoNorTransportEntityMapper,
    private val talvoNorTransportModeMapper: TalvoNorTransportModeMapper,
    internal val schedulersProvider: SchedulersProvider,
    private val talvoNorSdkManager: Lazy<TalvoNorSdkManager>,
) : TalvoNorTransportManager {

    /** Sending is attempted only once the SDK is initialized. */
    override fun trySendingAllTrips(): Job = coroutineScope.launch(dispatcher) {
        if (!talvoNorSdkManager.get().isTalvoNorInitialized) return@launch
        talvoNorRepository.getCompletedTrips().forEach { sendTalvoNorTravel(it) }
    }

    override fun createNewFakeTrip() {
        coroutineScope.launch(dispatcher) { CreateNewFakeTripAction(this@TalvoNorTransportManagerImpl).run() }
    }

    override fun deleteAllTrips() {
        coroutineScope.launch(dispatcher) { DeleteAllTripsAction(this@TalvoNorTransportManagerImpl).run() }
    }

    /**
     * Once the SDK's user context is fetched, each update resends the completed trips and then
     * builds trips from its events.
     */
    override fun processCompletedTrips() {
        val userContextApi = UserContextApi.getInstance(context)
        userContextApi.requestUserContext()
        userContextApi.addUserContextUpdateListener { userContext ->
            coroutineScope.launch { ProcessCompletedTripsDispatchAction(this@TalvoNorTransportManagerImpl, userContext).run() }
        }
    }

    override fun getCurrentAddress(onAddressRetrieved: (address: String, countryCode: String, language: String) -> Unit): Job =
        coroutineScope.launch(dispatcher) { CurrentAddressAction(this@TalvoNorTransportManagerImpl, onAddressRetrieved).run() }

    internal fun isPossibleToObtainCurrentLocation(): Boolean =
        permissionsProvider.isFullLocationGranted && systemSettingsProvider.isLocationEnabled

    /** The callback gets the address as JSON, then the latitude and longitude; nothing on no result. */
    internal fun reverseGeocode(lat: Double, lng: Double, function: (String, String, String) -> Unit) {
        geocodeToJson(lat, lng)?.let { function(it.toString(), lat.toString(), lng.toString()) }
    }

    /** The last known location with its address, or null when location can't be had. */
    internal suspend fun currentLocation(): GeoLocationWithAddress? =
        if (isPossibleToObtainCurrentLocation()) getLastLocationUseCase()?.let { locationWithAddress(it.latitude, it.longitude) } else null

    internal fun generateFakeRandomId(): String =
        "6347ece8-10f3-4f8c-bd5e-" + List(12) { Random.nextInt(0, 16).toString(16) }.joinToString("")

    /** A date within the next hour. */
    @Suppress("MagicNumber")
    internal fun generateFakeRandom1HourDateTime(): String =
        DateTime.fromMillis(DateTime.now().epochTime + (0..3600).random() * 1000L).toString()

    /** Two or three transports of the motorized modes, between places near a fixed point. */
    @Suppress("MagicNumber")
    internal fun generateFakeListOfTransport(): List<TalvoNorTransportEntity> =
        (0..Random.nextInt(1, 3)).map {
            TalvoNorTransportEntity(
                id = generateFakeRandomId(),
                startDate = generateFakeRandom1HourDateTime(),
                endDate = generateFakeRandom1HourDateTime(),
                transportMode = talvoNorTransportModeMapper.map(TransportMode.values()[(4..8).random()]),
                distance = Random.nextInt(0, 10000),
                duration = Random.nextInt(0, 10000),
                startLocation = locationWithAddress(40.46345 + (0..100).random() * 0.0001, -3.81155 + (0..100).random() * 0.0001),
                endLocation = locationWithAddress(40.46345 + (0..100).random() * 0.0001, -3.81155 + (0..100).random() * 0.0001),
            )
        }

    /** Trips without travel events are never sent; a trip is deleted only once it is sent. */
    internal fun sendTalvoNorTravel(trip: TalvoNorTrip) {
        if (trip.travelEvents.isNullOrEmpty()) return
        SendTalvoNorTravelAction(this, trip).run()
    }

    internal fun androidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    internal fun deleteTrip(trip: TalvoNorTrip) {
        coroutineScope.launch { DeleteTripAction(this@TalvoNorTransportManagerImpl, trip).run() }
    }

    /**
     * With no open trip, one is created from the context. An open trip whose id is the last ended
     * stationary's is updated; any other open trip is replaced.
     */
    internal suspend fun processTrips(userContext: UserContext?) {
        val baseTrip = talvoNorRepository.getLastOpenedTrip()
        if (baseTrip == null) {
            if (userContext != null) createAndUpdateTrip(userContext)
        } else if (baseTrip.id == findEndedStationaryEntity(userContext)?.id) {
            updateTripByUserContext(baseTrip, userContext)
        } else {
            talvoNorRepository.deleteTrip(baseTrip)
            createAndUpdateTrip(userContext)
        }
    }

    /** A trip starts at the last ended stationary; nothing is stored without one. */
    internal suspend fun createAndUpdateTrip(userContext: UserContext?) {
        val endedStationary = findEndedStationaryEntity(userContext) ?: return
        val base = TalvoNorTripEntity(
            id = endedStationary.id.toString(),
            startDate = endedStationary.startDate,
            startLocation = endedStationary.startLocation,
            endDate = endedStationary.endDate,
            travelEvents = null,
            endLocation = endedStationary.endLocation,
        )
        talvoNorRepository.createNewTrip(talvoNorTripMapper.map(base))
        updateTripByUserContext(talvoNorTripMapper.map(base), userContext)
    }

    /** The last stationary of the context that has ended (or, with ended false, is still open). */
    private fun findStationaryEntity(userContext: UserContext?, ended: Boolean = true): TalvoNorStationaryEntity? =
        userContext?.events?.lastOrNull { it.eventType == EventType.STATIONARY && it.hasEnded() == ended }?.let { event ->
            TalvoNorStationaryEntity(
                id = event.id,
                startDate = event.startTime.toString(),
                endDate = event.endTime.toString(),
                startLocation = (event as StationaryEvent).location?.let { locationWithAddress(it.latitude, it.longitude) },
                // The end is the user's last known location, not one of the event.
                endLocation = userContext.lastKnownLocation?.let { locationWithAddress(it.latitude, it.longitude) },
            )
        }

    private fun findEndedStationaryEntity(userContext: UserContext?) = findStationaryEntity(userContext)

    /**
     * Adds the context's transports to the trip. While a stationary is open the trip is finished:
     * it gets the stationary's end and is stored; otherwise its last transport ends there and the
     * completed trips are sent.
     */
    private suspend fun updateTripByUserContext(existingTrip: TalvoNorTrip, userContext: UserContext?) {
        existingTrip.startLocation = findEndedStationaryEntity(userContext)?.startLocation
        val endStationary = findStationaryEntity(userContext, ended = false)
        existingTrip.endLocation = endStationary?.endLocation

        val transportList = userContext?.events.orEmpty()
            .filter { it.eventType == EventType.IN_TRANSPORT && (it as TransportEvent).waypoints.isNotEmpty() }
            .map { event ->
                val transportEvent = event as TransportEvent
                val start = transportEvent.waypoints.first()
                TalvoNorTransportEntity(
                    id = transportEvent.id,
                    startDate = transportEvent.startTime.toString(),
                    endDate = transportEvent.endTime.toString(),
                    startLocation = locationWithAddress(start.latitude, start.longitude),
                    endLocation = transportEvent.waypoints.last().let { locationWithAddress(it.latitude, it.longitude) },
                    transportMode = talvoNorTransportModeMapper.map(transportEvent.transportMode),
                    distance = transportEvent.distanceInMeters ?: 0,
                    duration = (transportEvent.durationInSeconds ?: 0L).toInt(),
                )
            }
        existingTrip.travelEvents = existingTrip.travelEvents.orEmpty() + transportList.map(talvoNorTransportEntityMapper::map)

        if (existingTrip.endLocation == null) {
            transportList.lastOrNull()?.let { lastTransport ->
                lastTransport.endLocation = endStationary?.endLocation
                lastTransport.endDate = endStationary?.endDate.toString()
                trySendingAllTrips()
            }
        } else {
            existingTrip.endDate = endStationary?.endDate.toString()
            talvoNorRepository.updateTalvoNorTrip(existingTrip)
        }
    }

    private fun locationWithAddress(lat: Double, lng: Double) = GeoLocationWithAddress(lat, lng, geocodeToJson(lat, lng))

    /** A blocking geocoder call: the first address as JSON, or null on no result or IOException. */
    private fun geocodeToJson(lat: Double, lng: Double): JsonObject? = try {
        @Suppress("DEPRECATION")
        Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.let { address ->
            JsonObject().apply {
                addProperty("street", address.getAddressLine(0))
                addProperty("city", address.locality)
                addProperty("zip", address.postalCode)
                addProperty("state", address.adminArea)
                addProperty("country", address.countryName)
            }
        }
    } catch (e: IOException) {
        null
    }
}
