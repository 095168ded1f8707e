/*
 * Turns Play services location callbacks and the platform geocoder into suspend functions and
 * flows of domain models. One-shot lookups wrap a Task in suspendCancellableCoroutine: success
 * resumes through resumeIfActive, failure goes to LocationFailureListener, and a non-null Android
 * Location is then converted by DomainLocationMapper. Continuous updates come from a callbackFlow
 * that is shared on the injected scope, while reverse geocoding is a cold flow.
 */
package com.jallatec.mymobile.android.locationdatasource

import android.content.Context
import android.location.Geocoder
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.jallatec.mymobile.android.data.datasources.LocationDataSource
import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainAddressMapper
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainLocationMapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.suspendCancellableCoroutine

val INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60)

val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)

/**
 * Locations from the fused location provider and addresses from the platform geocoder, in the
 * domain's models.
 */
class LocationDataSourceImpl @Inject constructor(
    val logger: VsLogProvider,
    private val coroutineScope: CoroutineScope,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val domainLocationMapper: DomainLocationMapper,
    private val domainAddressMapper: DomainAddressMapper,
    private val serviceConfigManager: ServiceConfigManager,
    @ApplicationContext private val context: Context,
) : LocationDataSource {

    // Each collection makes one blocking geocoder query for at most one result and emits one
    // Resolved. A null or empty list becomes an Error naming the coordinates, and an exception
    // from the geocoder or the mapper is caught into an Error instead of reaching the collector.
    override fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address>> = flow {
        val result = try {
            @Suppress("DEPRECATION")
            val address = Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            if (address != null) Resolved.Success(domainAddressMapper.map(address))
            else Resolved.Error(IllegalStateException("No address at $latitude, $longitude"))
        } catch (e: Exception) {
            Resolved.Error(e)
        }
        emit(result)
    }

    // The Task gives null when the device has no cached location, and that null is returned as is.
    // A failure is passed to the listener as type 0 and thrown to the caller.
    // getLastLocationOrRetrieve relies on this: a thrown failure skips its current-location
    // request, while a failure of that request, type 1, yields null.
    override suspend fun getLastLocation(): Location? =
        suspendCancellableCoroutine { continuation ->
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { resumeIfActive(continuation, it) }
                .addOnFailureListener(LocationFailureListener(this, continuation, 0))
        }?.let(domainLocationMapper::map)

    /**
     * The last known location, or a fresh one when the device has none.
     */
    override suspend fun getLastLocationOrRetrieve(): Location? =
        getLastLocation() ?: suspendCancellableCoroutine { continuation ->
            fusedLocationProviderClient
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { resumeIfActive(continuation, it) }
                .addOnFailureListener(LocationFailureListener(this, continuation, 1))
        }?.let(domainLocationMapper::map)

    /**
     * One shared stream of updates at the interval and distance the families service config asks
     * for, running while anyone collects it.
     */
    override val locationUpdates: Flow<Location?> = callbackFlow {
        // Read each time the upstream starts, so a subscription made after every collector has
        // left picks up a changed interval or distance.
        val config = serviceConfigManager.familiesServiceConfig
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, config.minTimeBetweenLocationUpdatesMillis)
            .setMinUpdateDistanceMeters(config.minDistanceBetweenLocationUpdatesMeters)
            .build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a last location is sent as null; trySend does not suspend the
                // callback, and its outcome is not checked.
                trySend(result.lastLocation?.let(domainLocationMapper::map))
            }
        }
        try {
            // Callbacks run on the main looper. Without location permission this throws
            // SecurityException, which is logged and closes the flow with that exception.
            fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            logger.e("LocationDataSource", "Failed to request location updates: $e")
            close(e)
        }
        // Keeps the producer alive until the channel closes, then unregisters the callback, and
        // returns at once after close(e). Because shareIn does no replay here, a late collector
        // gets only the fixes that arrive after it joins.
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
    }.shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    // Resumes only while the continuation is still waiting, so a result that arrives after
    // cancellation or after an earlier resume is dropped.
    fun resumeIfActive(continuation: CancellableContinuation<android.location.Location?>, location: android.location.Location?) {
        if (continuation.isActive) continuation.resume(location)
    }
}
