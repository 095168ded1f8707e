package com.jallatec.mymobile.android.refactor.locationtracking.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wakes location tracking when the device leaves the geofence that was placed around it while
 * tracking slept. An event with an error, or any transition but an exit, changes nothing.
 */
class ResumeLocationTrackingGeofenceReceiver : BroadcastReceiver() {

    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineDispatcher

    override fun onReceive(context: Context, intent: Intent) {
        context.applicationContext.getApp().component.abstractUtilsComponentFactory().create().inject(this)
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError() || event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT) return
        val pending = goAsync()
        CoroutineScope(defaultDispatcher).launch {
            try {
                LocationTrackingHelper.updateLocationTrackingStatus(forceServiceStart = true)
            } finally {
                pending.finish()
            }
        }
    }
}
