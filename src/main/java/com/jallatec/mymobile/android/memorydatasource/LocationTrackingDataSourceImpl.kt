package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.LocationTrackingDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.location.Location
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

class LocationTrackingDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SharedPreferencesDataSource(context), LocationTrackingDataSource {

    /**
     * The getter parses the stored text as JSON into a Location. With nothing stored, the empty
     * default is what gets parsed.
     */
    override var familiesInactivityGeofenceLocation: Location?
        get() = GsonExtensions.fromJsonString(get(FAMILIES_INACTIVITY_GEOFENCE_LOCATION, ""), Location::class.java)
        set(value) {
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
     * Stored as the text "true" or "false" rather than as a Boolean. Any other text, including an
     * empty one, reads as false, because String.toBoolean only accepts "true", ignoring case.
     * Switching to Boolean storage would change the stored type under an existing key.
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

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
