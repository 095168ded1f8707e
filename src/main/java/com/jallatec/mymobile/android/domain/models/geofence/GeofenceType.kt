/*
 * Kinds of geofence, where all() returns every constant in declaration order.
 */
package com.jallatec.mymobile.android.domain.models.geofence

enum class GeofenceType {
    WALK_WITH_ME,
    LOCATION_TRACKING_INACTIVITY,
    LOCATION_TRACKING_FORCE_RESUME,
    UNPROTECTED;

    companion object {
        fun all(): List<GeofenceType> = entries
    }
}
