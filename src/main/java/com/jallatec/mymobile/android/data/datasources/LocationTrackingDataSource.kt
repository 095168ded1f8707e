package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.models.location.Location

interface LocationTrackingDataSource {
    var isLocationTrackingEnabled: Boolean
    var trackingEnabledInstallation: String
    var isLocationTrackingServiceSleeping: Boolean
    var familiesToken: String
    /**
     * The only nullable property here, so callers must handle a missing geofence location.
     */
    var familiesInactivityGeofenceLocation: Location?
}
