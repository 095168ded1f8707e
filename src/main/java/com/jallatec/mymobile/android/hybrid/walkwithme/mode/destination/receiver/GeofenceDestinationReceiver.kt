/*
 * Handles a geofence transition broadcast. It first injects dependencies through the application's
 * component and then saves logs. It then reads the geofencing event from the intent and shows the
 * arriving-to-destination notification only for an enter transition. A null context, a null
 * intent, an intent without a geofencing event, or any other transition type produces no
 * notification.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.WalkWithMePushUtils
import com.jallatec.mymobile.android.utils.ContextExtensions
import java.util.Objects
import javax.inject.Inject

/**
 * Class that handles the geofence transition events when the user goes through it and fires
 * a warning
 */
class GeofenceDestinationReceiver : BroadcastReceiver() {

    /**
     * Filled by inject(this) in onReceive. If the application, its component or the factory is
     * null, the call chain stops and the field stays unset. onReceive itself never reads it.
     */
    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    /**
     * Receive geofence transition event broadcasts to show warning
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            it.applicationContext?.let { appContext ->
                ContextExtensions.getApp(appContext)?.component?.abstractUtilsComponentFactory()?.create()?.inject(this)
            }

            // Guardar logs
            try {
                val mSouthLogsSaver: SouthLogsSaver
                mSouthLogsSaver = SouthLogsSaver()
                // Any failure while saving logs is caught and ignored, so the geofence event is
                // still handled afterwards.
                mSouthLogsSaver.saveLogs(context)
            } catch (ignored: Exception) {
                ignored.message
            }

            intent?.let { intent ->
                val notiGeofence = GeofencingEvent.fromIntent(intent)
                notiGeofence?.let { geoEvent ->
                    geoEvent.geofenceTransition
                    val triggeringLocation = geoEvent.triggeringLocation
                    val triggeringGeo = geoEvent.triggeringGeofences
                    Objects.toString(triggeringLocation)
                    Objects.toString(triggeringGeo)
                    // GEOFENCE_TRANSITION_ENTER is the only transition that raises the
                    // notification.
                    if (geoEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        WalkWithMePushUtils.showArrivingToDestinationWarningNotification(context )
                    }
                }
            }
        }
    }

    companion object

}
