/*
 * Sets and clears one geofence that fires on entry at a destination coordinate, using the injected
 * geofence manager. Both calls launch on the application scope with the IO dispatcher, so they
 * return at once. The outcome comes back later through optional success and error callbacks. Both
 * calls use the same pending intent, made once when the object is built.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol

import android.app.PendingIntent

import co.elastic.apm.android.sdk.instrumentation.launch

import com.google.android.gms.location.Geofence
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@PerApplication
class DestinationModeProtocol @Inject constructor(
    private val geofenceManager: GeofenceManager,
    @ApplicationScope
    private val applicationScope: CoroutineScope,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Enabling and disabling go through this one intent, so a disable can remove what an earlier
     * activation registered.
     */
    private val pendingIntent: PendingIntent =
        geofenceManager.getPendingIntent(GeofenceFeatureType.WalkWithMe)


    fun activateService(
        latitude: Double,
        longitude: Double,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        applicationScope.launch(ioDispatcher) {

            val geofence =
                geofenceManager.buildGeofenceRequest(
                    latitude = latitude,
                    longitude = longitude,
                    transition = Geofence.GEOFENCE_TRANSITION_ENTER
                )

            // An exception from either step skips the rest and becomes an Error with its message,
            // or "Unknown Error" if it has none. If disable returns an Error without throwing,
            // enabling still goes ahead, and only the enable result is reported.
            val result = try {
                // Geofences on this intent are cleared before the new one is added, so repeated
                // activations do not stack up.
                geofenceManager.disableGeofences(pendingIntent)

                geofenceManager.enableGeofences(
                    listOf(geofence),
                    pendingIntent,
                    1,
                    geofenceFeatureType = GeofenceFeatureType.WalkWithMe
                )
            } catch (e: Exception) {
                e.message
                GeofenceResult.Error(e.message ?: "Unknown Error")
            }

            // If the callback for this outcome is null, the outcome is dropped.
            when (result) {
                is GeofenceResult.Success -> {
                    onSuccess?.invoke()
                }
                is GeofenceResult.Error -> {
                    result.message
                    onError?.invoke(result.message)
                }
            }


        }
    }

    fun deactivateGeofence(
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        applicationScope.launch(ioDispatcher) {
            // Here the result of the disable call is what gets reported, and thrown exceptions are
            // turned into an Error the same way as in activation.
            val result = try {
                geofenceManager.disableGeofences(pendingIntent)
            } catch (e: Exception) {
                e.message
                GeofenceResult.Error(e.message ?: "Unknown Error")
            }

            when (result) {
                is GeofenceResult.Success -> {
                    onSuccess?.invoke()
                }
                is GeofenceResult.Error -> {
                    result.message
                    onError?.invoke(result.message)
                }
            }
        }
    }
}
