/*
 * The two kinds a location-tracking geofence record can hold.
 */
package com.jallatec.mymobile.android.domain.models.geofence

enum class LocationTrackingGeofenceType {
    INACTIVITY,
    FORCE_RESUME
}
