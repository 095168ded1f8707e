/*
 * Handles a location callback in one of two ways chosen by mode. Mode 0 stores the location in a
 * Ref.ObjectRef holder. Any other mode compares the location with the protocol's lastLocation and
 * calls sendASISOS when the rounded coordinates differ. In that second mode, the protocol's alarm
 * is set again with 20L whenever the shared appContext is non-null: after a comparison, when a fix
 * is missing, and when an exception is caught.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.location.Location
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import kotlin.jvm.internal.Ref

/**
 * The type of target must match mode: a Ref.ObjectRef<Location?> for 0 and a
 * SosWalkWithMeWidgetProtocol otherwise. Both casts run outside the try, so a mismatch throws
 * ClassCastException before any alarm is set.
 */
internal class SosLocationListener(
    private val target: Any,
    private val mode: Int,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        when (mode) {
            0 -> {
                val locationResult = target as Ref.ObjectRef<Location?>
                locationResult.element = location
            }
            else -> {
                val protocol = target as SosWalkWithMeWidgetProtocol
                try {
                    // Both fixes must be present. A null on either side leads to a permission
                    // check instead of a comparison.
                    if (location != null && protocol.lastLocation != null) {
                        // Coordinates are compared as strings with four decimals. So 40.41678 and
                        // 40.41682 both give 40.4168 and send nothing, while 40.41674 gives
                        // 40.4167 and counts as a change.
                        val lastLatRounded = String.format("%.4f", location.latitude)
                        val newLatRounded = String.format("%.4f", protocol.lastLocation!!.latitude)
                        val lastLngRounded = String.format("%.4f", location.longitude)
                        val newLngRounded = String.format("%.4f", protocol.lastLocation!!.longitude)
                        // An SOS is sent when latitude or longitude differs after rounding.
                        if (lastLatRounded.compareTo(newLatRounded) != 0 || lastLngRounded.compareTo(newLngRounded) != 0) {
                            // Send SOS
                            val sourceLatInt = CoordinatesHelper.getFormattedLatitudeCoordinate(location.latitude)
                            val sourceLngInt = CoordinatesHelper.getFormattedLongitudeCoordinate(location.longitude)
                            val sourcePrecission = location.accuracy
                            val destinationLatInt = CoordinatesHelper.getFormattedLatitudeCoordinate(
                                protocol.lastLocation?.latitude ?: "+00.00000000".toDouble(),
                            )
                            val destinationLngInt = CoordinatesHelper.getFormattedLongitudeCoordinate(
                                protocol.lastLocation?.longitude ?: "+000.00000000".toDouble(),
                            )
                            val destinationPrecission = protocol.lastLocation?.accuracy
                            protocol.sendASISOS(location)
                        }
                        SosWalkWithMeWidgetProtocol.appContext?.let { protocol.alarmHelper.setAlarm(it, 20L) }
                    } else {
                        protocol.checkLocationPermission(SosWalkWithMeWidgetProtocol.appContext)
                        SosWalkWithMeWidgetProtocol.appContext?.let { protocol.alarmHelper.setAlarm(it, 20L) }
                    }
                } catch (e: Exception) {
                    e.message
                    SosWalkWithMeWidgetProtocol.appContext?.let { protocol.alarmHelper.setAlarm(it, 20L) }
                }
            }
        }
    }
}
