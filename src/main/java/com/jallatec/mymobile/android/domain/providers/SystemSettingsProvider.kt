/*
 * Contract exposing airplane mode, GPS and general location switches as read-only Booleans.
 */
package com.jallatec.mymobile.android.domain.providers

interface SystemSettingsProvider {
    val isAirplaneModeEnabled: Boolean
    val isGPSLocationEnabled: Boolean
    val isLocationEnabled: Boolean
}
