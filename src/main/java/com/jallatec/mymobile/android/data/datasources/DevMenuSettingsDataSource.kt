/*
 * Mutable developer-menu flags for forcing KPI timeouts and pinning failures, or disabling default
 * pins.
 */
package com.jallatec.mymobile.android.data.datasources

interface DevMenuSettingsDataSource {
    var isForceKPITimeouts: Boolean
    var forceCertificatePinningFailure: Boolean
    var disableDefaultPins: Boolean
}
