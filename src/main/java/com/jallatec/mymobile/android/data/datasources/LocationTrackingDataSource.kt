/*
 * Extends the memory-package interface of the same name, restating its tracking properties as
 * overrides and adding a nullable families inactivity geofence location.
 */
package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.models.location.Location

/**
 * The supertype shares this interface's simple name, so it has to be written fully qualified.
 */
interface LocationTrackingDataSource : com.jallatec.mymobile.android.data.datasources.memory.LocationTrackingDataSource {
    override var isLocationTrackingEnabled: Boolean
    override var trackingEnabledInstallation: String
    override var isLocationTrackingServiceSleeping: Boolean
    override var familiesToken: String
    var familiesInactivityGeofenceLocation: Location?
}
