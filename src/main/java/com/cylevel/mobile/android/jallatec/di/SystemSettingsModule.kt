/*
 * Dagger module that binds ConfigInitializerImpl as the ConfigInitializer and provides a
 * SystemSettingsProvider built from an optional LocationManager and a Context. The provider's
 * three flags are computed getters, so every read queries the system again instead of returning a
 * cached value.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.core.location.LocationManagerCompat

import com.jallatec.mymobile.android.common.base.ConfigInitializerImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SystemSettingsModule {

    @PerApplication
    @Binds
    fun providesConfigInitializer(configInitializerImpl: ConfigInitializerImpl): ConfigInitializer

    companion object {

        @PerApplication
        @Provides
        internal fun provideSystemSettings(
            locationManager: LocationManager?,
            context: Context
        ): SystemSettingsProvider =
            object : SystemSettingsProvider {
                override val isLocationEnabled: Boolean get() {
                    return when {
                        locationManager == null -> false
                        // LocationManager.isLocationEnabled exists only from API 28 (P), so older
                        // devices go through the compat helper. A missing manager already read as
                        // disabled on the line above.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.P ->
                            LocationManagerCompat.isLocationEnabled(locationManager)
                        else -> locationManager.isLocationEnabled
                    }
                }

                override val isGPSLocationEnabled: Boolean get() {
                    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                }

                override val isAirplaneModeEnabled: Boolean get() {
                    // When the device has no stored airplane setting, the default 0 makes the flag
                    // false; any nonzero value means on.
                    return Settings.Global.getInt(
                        context.contentResolver,
                        Settings.Global.AIRPLANE_MODE_ON,
                        0
                    ) != 0
                }
            }
    }
}
