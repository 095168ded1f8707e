/*
 * Fetches the device's last known fused location once, and only when full location permission is
 * granted and GPS is on. A non-null result is handed to a callback asynchronously.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.gms.location.LocationServices
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SosLocationHelper @Inject constructor(
    val permissionsProvider: PermissionsProvider,
    val systemSettingsProvider: SystemSettingsProvider
) {

    /**
     * Requests the last known fused location when location permission and GPS are available.
     * Returns the given context, or [Unit] when no context was given.
     */
    @SuppressLint("MissingPermission")
    fun getLastFusedLocation(
        context: Context?,
        onLocationUpdateReceived: (Location) -> Unit
    ): Any {
        context ?: return Unit

        // Both checks must pass. If either fails, the callback is never invoked and the context is
        // returned.
        if (permissionsProvider.isFullLocationGranted.not() ||
            systemSettingsProvider.isGPSLocationEnabled.not()
        ) {
            return context
        }

        // The listeners run later, after this method has already returned. A null last location
        // and any failure are both dropped silently, so the callback may never fire.
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location -> location?.let { onLocationUpdateReceived(it) } }
            .addOnFailureListener { }
        return context
    }

    companion object
}
