/*
 * Turns geofencing failures into short text. An ApiException is mapped by its status code to one
 * of three fixed messages, and any other exception yields "error".
 */
package com.jallatec.mymobile.android.hybrid.unprotected

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes

/**
 * Geofence error messages.
 */
@Suppress("MagicNumber")
object GeofenceErrorMessages {
    fun getErrorString(
        context: Context,
        e: Exception,
    ): String {
        // Only ApiException carries a statusCode, so other exception types are not inspected
        // further.
        return if (e is ApiException) {
            getErrorString(context, e.statusCode)
        } else {
            "error"
        }
    }

    /**
     * Gets the error message corresponding to the given error code.
     */
    fun getErrorString(
        context: Context,
        errorCode: Int,
    ): String {
        val mResources = context.resources

        // Any code other than the three handled GeofenceStatusCodes, including success codes,
        // falls to the generic message.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                "not available"
            }

            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                "too many geofences"
            }

            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> {
                "too many pending intents"
            }

            else -> {
                "Unkown error"
            }
        }
    }
}
