/*
 * Contract for geofencing: get a feature's PendingIntent, build Geofence objects, then register
 * them with that intent or remove them by intent or by ids, with results reported as
 * GeofenceResult.
 */
package com.jallatec.mymobile.android.refactor.geofence

import android.app.PendingIntent
import androidx.annotation.FloatRange
import com.google.android.gms.location.Geofence

interface GeofenceManager {

    fun getPendingIntent(receiver: GeofenceFeatureType): PendingIntent

    /**
     * Radius must be above zero and defaults to 150 m; unless given, geofences never expire and
     * responsiveness is 6000 ms.
     */
    fun buildGeofenceRequest(
        requestId: String = "",
        @FloatRange(from = -90.0, to = 90.0) latitude: Double,
        @FloatRange(from = -180.0, to = 180.0) longitude: Double,
        @FloatRange(from = 0.0, fromInclusive = false) radiusMeters: Float = 150f,
        expirationMs: Long = Geofence.NEVER_EXPIRE,
        transition: Int,
        notificationResponsivenessMs: Int = 6000,
    ): Geofence

    suspend fun enableGeofences(
        geofences: List<Geofence>,
        pendingIntent: PendingIntent,
        initialTrigger: Int? = null,
        persistOnReboot: Boolean = true,
        geofenceFeatureType: GeofenceFeatureType,
    ): GeofenceResult

    suspend fun disableGeofences(pendingIntent: PendingIntent): GeofenceResult

    suspend fun disableGeofences(geofenceIds: List<String>): GeofenceResult

    fun reinitializeGeofences(geofenceFeatureType: GeofenceFeatureType? = null)
}
