/*
 * Outcome of a geofence operation: success, or an error with a message.
 */
package com.jallatec.mymobile.android.refactor.geofence

sealed class GeofenceResult {
    data object Success : GeofenceResult()
    data class Error(val message: String) : GeofenceResult()
}
