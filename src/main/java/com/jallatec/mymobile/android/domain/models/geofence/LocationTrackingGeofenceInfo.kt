/*
 * Describes one location-tracking geofence: its kind, its location, its id and when it was
 * registered.
 */
package com.jallatec.mymobile.android.domain.models.geofence

import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import java.io.Serializable

/**
 * registeredTimestamp defaults to the wall-clock epoch milliseconds at construction.
 */
data class LocationTrackingGeofenceInfo(
    val type: LocationTrackingGeofenceType,
    val location: VSLocation,
    val geofenceId: String,
    val registeredTimestamp: Long = System.currentTimeMillis()
) : EntityModel, Serializable
