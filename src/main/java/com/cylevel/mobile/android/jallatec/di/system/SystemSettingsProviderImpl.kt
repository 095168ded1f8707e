/*
 * Answers three yes/no questions about device state: whether the GPS provider is on, whether
 * location overall is on, and whether airplane mode is set. Each getter reads live state on every
 * access.
 */
package com.cylevel.mobile.android.jallatec.di.system

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SystemSettingsProviderImpl @Inject constructor(
    private val locationManager: LocationManager?,
    private val context: Context
) : SystemSettingsProvider {
    override val isGPSLocationEnabled: Boolean get() {
        // A null LocationManager yields false rather than an exception; the same holds for
        // isLocationEnabled.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    override val isLocationEnabled: Boolean get() {
        return locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
    }

    override val isAirplaneModeEnabled: Boolean get() {
        // The setting is stored as an int; the default 0 covers an absent value, and any nonzero
        // value counts as on.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
    }
}
