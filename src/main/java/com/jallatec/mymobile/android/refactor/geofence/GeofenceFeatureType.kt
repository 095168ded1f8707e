/*
 * Lists the geofence features, each paired with the broadcast receiver class for its events and a
 * request code.
 */
package com.jallatec.mymobile.android.refactor.geofence

import android.content.BroadcastReceiver
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedGeofenceReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.GeofenceDestinationReceiver
import com.jallatec.mymobile.android.refactor.locationtracking.receiver.ResumeLocationTrackingGeofenceReceiver

/**
 * Request codes 0 to 3 differ across all four objects, while InactivityLocationTracking and
 * HealthCheckLocationTracking share one receiver class, so the code is what tells those two apart.
 */
sealed class GeofenceFeatureType(val clazz: Class<out BroadcastReceiver>, val requestCode: Int) {
    data object InactivityLocationTracking : GeofenceFeatureType(
        clazz = ResumeLocationTrackingGeofenceReceiver::class.java,
        requestCode = 0,
    )
    data object HealthCheckLocationTracking : GeofenceFeatureType(
        clazz = ResumeLocationTrackingGeofenceReceiver::class.java,
        requestCode = 3,
    )
    data object Unprotected : GeofenceFeatureType(
        clazz = UnprotectedGeofenceReceiver::class.java,
        requestCode = 2,
    )
    data object WalkWithMe : GeofenceFeatureType(
        clazz = GeofenceDestinationReceiver::class.java,
        requestCode = 1,
    )
}
