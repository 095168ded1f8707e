/*
 * Sends the device location for tracking as an RxJava Single and keeps tracking state that is read
 * synchronously. That state covers the enabled and sleeping flags, the registration, an inactivity
 * geofence location, the last sent location with its timestamp, and geofences by type.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.models.location.Location
import io.reactivex.Single
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType

interface LocationTrackingRepository {
    /**
     * Accuracy is an Int while the coordinates are Doubles.
     */
    fun sendFamiliesDevicesLocation(
        latitude: Double,
        longitude: Double,
        accuracy: Int,
    ): Single<BasicResponseModel>

    fun getLocationTrackingRegistration(): LocationTrackingRegistration?

    fun isLocationTrackingEnabled(): Boolean

    fun getFamiliesInactivityGeofenceLocation(): Location?

    fun isLocationTrackingServiceSleeping(): Boolean

    /**
     * Takes a nullable Location, as its getter returns one.
     */
    fun setFamiliesInactivityGeofenceLocation(location: Location?)

    fun setLocationTrackingEnabled(value: Boolean)

    fun setLocationTrackingServiceSleeping(value: Boolean)

    fun setLocationTrackingRegistration(value: LocationTrackingRegistration?)

    fun getLastSentLocation(): VSLocation?

    fun getLastSentLocationTimestamp(): Long

    /**
     * The location and its timestamp are set in one call, though they are read by two separate
     * getters.
     */
    fun updateLastSentLocation(location: VSLocation?, timestamp: Long)

    /**
     * Lookup and removal go by LocationTrackingGeofenceType, while adding takes the whole info
     * object.
     */
    fun getLocationTrackingGeofence(type: LocationTrackingGeofenceType): LocationTrackingGeofenceInfo?

    fun addLocationTrackingGeofence(geofenceInfo: LocationTrackingGeofenceInfo)

    fun removeLocationTrackingGeofence(type: LocationTrackingGeofenceType)
}
