/*
 * Builds the text of a debug notification for a location that was sent, and hands it to the
 * families debug provider held by LocationTrackingHelper. It checks the rollout itself before
 * doing any work. When a previous location is given, the distance from it is appended.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.content.Context
import android.location.Location
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.utils.getFormattedLatitude
import com.jallatec.mymobile.android.utils.getFormattedLongitude
import com.jallatec.mymobile.android.domain.models.location.Location as DomainLocation

/**
 * Debug notification for each location the tracking service sends, shown only inside the
 * families debug rollout.
 */
object LocationTrackingDebugNotifications : InjectedLocationTrackingDebugNotifications() {

    fun showIfNeeded(context: Context, location: DomainLocation, lastLocation: Location?) {
        if (!LocationTrackingHelper.rolloutManager.isInsideFamiliesDebugRollout) return
        // With a previous location, for example 120.7 m away, the suffix reads ", 120 m from the
        // last one", because toInt cuts off the decimals; without one the suffix is left empty.
        val distance = lastLocation?.let {
            val results = FloatArray(1)
            Location.distanceBetween(it.latitude, it.longitude, location.latitude, location.longitude, results)
            ", ${results[0].toInt()} m from the last one"
        } ?: ""
        LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(
            notificationType = FamiliesDebugNotificationType.LocationSendingSuccess,
            info = "${location.getFormattedLatitude()} ${location.getFormattedLongitude()} (±${location.accuracy} m)$distance",
        )
    }
}
