/*
 * Declares location tracking state: the last sent location with its timestamp, two tracking flags,
 * a token, an installation string, and a list of geofence entries. The list can be replaced whole,
 * or changed one entry at a time with add, remove and lookup calls keyed by geofence type.
 */
package com.jallatec.mymobile.android.data.datasources.memory

import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation

interface LocationTrackingDataSource {
    var lastSentLocation: VSLocation?
    var lastSentLocationTimestamp: Long
    var familiesToken: String
    /**
     * Sets the location and its timestamp in one call; the location may be null.
     */
    fun updateLastSentLocation(location: VSLocation?, timestamp: Long)
    var isLocationTrackingEnabled: Boolean
    var isLocationTrackingServiceSleeping: Boolean
    var trackingEnabledInstallation: String
    var locationTrackingGeofences: List<LocationTrackingGeofenceInfo>
    fun addLocationTrackingGeofence(geofenceInfo: LocationTrackingGeofenceInfo)
    fun removeLocationTrackingGeofence(type: LocationTrackingGeofenceType)
    fun getLocationTrackingGeofence(type: LocationTrackingGeofenceType): LocationTrackingGeofenceInfo?
}
