/*
 * getPendingIntent gives each feature its broadcast target, and buildGeofenceRequest makes a
 * circular Geofence. enableGeofences registers a batch with the geofencing client and, for the
 * inactivity feature, stores the first geofence after a success. reinitializeGeofences rebuilds
 * the inactivity geofence from that stored location and hands the unprotected ones to the
 * protocol. Client calls are awaited inside runGeofencing, which turns any exception into
 * GeofenceResult.Error; the reinitialize path does not await its call.
 */
package com.jallatec.mymobile.android.refactor.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol
import dagger.Lazy
import java.util.UUID
import kotlin.math.roundToInt
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Registers the app's geofences with the system. Each feature has its own broadcast receiver and
 * pending intent. A persisted inactivity geofence keeps its centre and radius (as the location's
 * accuracy) so that it can be registered again after a reboot or an update; the unprotected
 * geofences are kept by their protocol. The protocol itself holds this manager, so it comes
 * lazily.
 */
@PerApplication
class GeofenceManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val unprotectedProtocol: Lazy<UnprotectedProtocol>,
    private val getFamiliesInactivityGeofenceLocationUseCase: GetFamiliesInactivityGeofenceLocationUseCase,
    private val setFamiliesInactivityGeofenceLocationUseCase: SetFamiliesInactivityGeofenceLocationUseCase,
) : GeofenceManager {

    /**
     * Created on first use, not at injection.
     */
    private val geofencingClient by lazy { LocationServices.getGeofencingClient(context) }

    /**
     * The request code and target class are fixed for each feature, so repeated calls yield
     * matching PendingIntents, and removing by one removes all of that feature's geofences.
     */
    override fun getPendingIntent(receiver: GeofenceFeatureType): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            receiver.requestCode,
            Intent(context, receiver.clazz),
            // The system fills in the triggering geofences, so the intent must stay mutable.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )

    /**
     * An empty requestId gets a random UUID, which the caller must read back from the Geofence to
     * remove it by id.
     */
    override fun buildGeofenceRequest(
        requestId: String,
        latitude: Double,
        longitude: Double,
        radiusMeters: Float,
        expirationMs: Long,
        transition: Int,
        notificationResponsivenessMs: Int,
    ): Geofence = Geofence.Builder()
        .setRequestId(requestId.ifEmpty { UUID.randomUUID().toString() })
        .setCircularRegion(latitude, longitude, radiusMeters)
        .setExpirationDuration(expirationMs)
        .setTransitionTypes(transition)
        .setNotificationResponsiveness(notificationResponsivenessMs)
        .build()

    @SuppressLint("MissingPermission")
    override suspend fun enableGeofences(
        geofences: List<Geofence>,
        pendingIntent: PendingIntent,
        initialTrigger: Int?,
        persistOnReboot: Boolean,
        geofenceFeatureType: GeofenceFeatureType,
    ): GeofenceResult {
        // An empty list is returned as an Error, and the client is never called.
        if (geofences.isEmpty()) return GeofenceResult.Error("No geofences to enable")
        val request = GeofencingRequest.Builder().apply {
            // Null keeps the builder's default initial trigger.
            initialTrigger?.let { setInitialTrigger(it) }
            addGeofences(geofences)
        }.build()
        return runGeofencing { geofencingClient.addGeofences(request, pendingIntent).await() }.also { result ->
            if (result is GeofenceResult.Success && persistOnReboot &&
                geofenceFeatureType == GeofenceFeatureType.InactivityLocationTracking
            ) {
                // Only the first geofence is stored; its radius is rounded into the accuracy
                // field, so 149.6 m is kept as 150.
                val geofence = geofences.first()
                setFamiliesInactivityGeofenceLocationUseCase(
                    Location(geofence.latitude, geofence.longitude, geofence.radius.roundToInt())
                )
            }
        }
    }

    override suspend fun disableGeofences(pendingIntent: PendingIntent): GeofenceResult =
        runGeofencing { geofencingClient.removeGeofences(pendingIntent).await() }

    override suspend fun disableGeofences(geofenceIds: List<String>): GeofenceResult {
        // An empty list counts as success and skips the client.
        if (geofenceIds.isEmpty()) return GeofenceResult.Success
        return runGeofencing { geofencingClient.removeGeofences(geofenceIds).await() }
    }

    override fun reinitializeGeofences(geofenceFeatureType: GeofenceFeatureType?) {
        // A null type reinitializes both features.
        if (geofenceFeatureType == null || geofenceFeatureType == GeofenceFeatureType.InactivityLocationTracking) {
            reinitializeInactivityGeofence()
        }
        if (geofenceFeatureType == null || geofenceFeatureType == GeofenceFeatureType.Unprotected) {
            // The Lazy is first resolved here, not at construction.
            unprotectedProtocol.get().handleReinitializeGeofencesAlarm()
        }
    }

    @SuppressLint("MissingPermission")
    private fun reinitializeInactivityGeofence() {
        // When no location is stored, nothing is registered again.
        val location = getFamiliesInactivityGeofenceLocationUseCase() ?: return
        // Omitted arguments take the defaults declared on GeofenceManager. A stored accuracy of 0
        // or less falls back to 150 m, while an accuracy of 80 gives 80f.
        val geofence = buildGeofenceRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            radiusMeters = location.accuracy.takeIf { it > 0 }?.toFloat() ?: DEFAULT_RADIUS_METERS,
            transition = Geofence.GEOFENCE_TRANSITION_EXIT,
        )
        // With INITIAL_TRIGGER_EXIT, a device already outside the circle gets an exit alert right
        // after registration.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
            .addGeofence(geofence)
            .build()
        // This method is not suspend, so the task is not awaited and its outcome is not checked.
        geofencingClient.addGeofences(request, getPendingIntent(GeofenceFeatureType.InactivityLocationTracking))
    }

    /**
     * SecurityException is caught first to give a permission message when the exception has none;
     * any other exception keeps its own message, or else its class name.
     */
    private suspend fun runGeofencing(block: suspend () -> Unit): GeofenceResult =
        try {
            block()
            GeofenceResult.Success
        } catch (e: SecurityException) {
            GeofenceResult.Error(e.message ?: "Location permission missing")
        } catch (e: Exception) {
            GeofenceResult.Error(e.message ?: e.javaClass.simpleName)
        }

    private companion object {
        /**
         * Fallback radius in metres for a stored location without a positive accuracy.
         */
        const val DEFAULT_RADIUS_METERS = 150f
    }
}
