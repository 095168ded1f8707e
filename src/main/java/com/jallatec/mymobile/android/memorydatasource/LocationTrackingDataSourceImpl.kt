/*
 * Persists the state that location tracking needs between runs, from plain strings and flags to
 * serialized location and geofence objects. Object values are turned into JSON strings through
 * GsonExtensions and rebuilt by parsing the stored string on each read. The geofence list is
 * always rewritten whole: each add or remove reads the current list, builds a new one and stores
 * it again. Changes made through addLocationTrackingGeofence keep at most one entry per
 * LocationTrackingGeofenceType.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.LocationTrackingDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import com.jallatec.mymobile.android.utils.GsonExtensions
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

private const val FAMILIES_GRAPHQL_TOKEN = "families_token"
private const val FAMILIES_INACTIVITY_GEOFENCE_LOCATION = "families_inactivity_geofence_location"
private const val TRACKING_ENABLED_INSTALLATION = "tracking_enabled_installation"
private const val LOCATION_TRACKING_ENABLED = "is_location_tracking_enabled"
private const val LOCATION_TRACKING_SLEEPING = "is_location_tracking_service_sleeping"
private const val LAST_SENT_LOCATION = "families_last_sent_location"
private const val LAST_SENT_LOCATION_TIMESTAMP = "families_last_sent_location_timestamp"
private const val LOCATION_TRACKING_GEOFENCES = "location_tracking_geofences"

class LocationTrackingDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SharedPreferencesDataSource(context), LocationTrackingDataSource {

    override var familiesInactivityGeofenceLocation: Location?
        get() = GsonExtensions.fromJsonString(get(FAMILIES_INACTIVITY_GEOFENCE_LOCATION, ""), Location::class.java)
        set(value) {
            // A null location is written as an empty string through orEmpty rather than being
            // removed.
            put(FAMILIES_INACTIVITY_GEOFENCE_LOCATION, value?.let { GsonExtensions.toJsonString(it) }.orEmpty())
        }

    override var familiesToken: String
        get() = get(FAMILIES_GRAPHQL_TOKEN, "")
        set(value) {
            put(FAMILIES_GRAPHQL_TOKEN, value)
        }

    override var trackingEnabledInstallation: String
        get() = get(TRACKING_ENABLED_INSTALLATION, "")
        set(value) {
            put(TRACKING_ENABLED_INSTALLATION, value)
        }

    /**
     * The value is stored as the text "true" or "false". String.toBoolean gives true only for
     * "true" in any letter case, so the "false" fallback for a missing key, or any other text,
     * reads as false.
     */
    override var isLocationTrackingEnabled: Boolean
        get() = get(LOCATION_TRACKING_ENABLED, false.toString()).toBoolean()
        set(value) {
            put(LOCATION_TRACKING_ENABLED, value.toString())
        }

    override var isLocationTrackingServiceSleeping: Boolean
        get() = get(LOCATION_TRACKING_SLEEPING, false.toString()).toBoolean()
        set(value) {
            put(LOCATION_TRACKING_SLEEPING, value.toString())
        }

    override var lastSentLocation: VSLocation?
        get() = GsonExtensions.fromJsonString(get(LAST_SENT_LOCATION, ""), VSLocation::class.java)
        set(value) {
            // Here the object is handed to put as it is, while the getter parses the stored string
            // as JSON. This depends on put writing a JSON form that fromJsonString can read back.
            put(LAST_SENT_LOCATION, value)
        }

    override var lastSentLocationTimestamp: Long
        get() = get(LAST_SENT_LOCATION_TIMESTAMP, 0L)
        set(value) {
            put(LAST_SENT_LOCATION_TIMESTAMP, value)
        }

    /**
     * Location and timestamp are set as two separate writes. A null location is passed on to the
     * setter, and the given timestamp is still written.
     */
    override fun updateLastSentLocation(location: VSLocation?, timestamp: Long) {
        lastSentLocation = location
        lastSentLocationTimestamp = timestamp
    }

    override var locationTrackingGeofences: List<LocationTrackingGeofenceInfo>
        get() = get(LOCATION_TRACKING_GEOFENCES, "").takeIf { it.isNotEmpty() }
            ?.let { GsonExtensions.fromJsonList(it, LocationTrackingGeofenceInfo::class.java) }.orEmpty()
        set(value) {
            // As with lastSentLocation, the list goes to put unconverted and must come back as a
            // JSON array for the getter's fromJsonList.
            put(LOCATION_TRACKING_GEOFENCES, value)
        }

    /**
     * One geofence per type: a new one replaces the stored one of its type.
     */
    override fun addLocationTrackingGeofence(geofenceInfo: LocationTrackingGeofenceInfo) {
        // Example: with [A of type X, B of type Y] stored, adding C of type X filters out A and
        // appends C, leaving [B, C]. A replaced entry therefore moves to the end of the list.
        locationTrackingGeofences = locationTrackingGeofences.filter { it.type != geofenceInfo.type } + geofenceInfo
    }

    override fun removeLocationTrackingGeofence(type: LocationTrackingGeofenceType) {
        // When no entry has that type, the filter keeps everything, but the unchanged list is
        // still written back.
        locationTrackingGeofences = locationTrackingGeofences.filter { it.type != type }
    }

    /**
     * Returns the first match. A list assigned directly through the setter may hold several
     * entries of one type, and in that case later ones are ignored here.
     */
    override fun getLocationTrackingGeofence(type: LocationTrackingGeofenceType): LocationTrackingGeofenceInfo? =
        locationTrackingGeofences.firstOrNull { it.type == type }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
