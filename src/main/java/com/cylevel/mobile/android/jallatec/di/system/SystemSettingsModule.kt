/*
 * Dagger module that builds the SystemSettingsProvider from the injected LocationManager and
 * Context, and binds the ConfigInitializer interface to its implementation. Each property is a
 * getter that queries the system again on every read, so callers see live setting changes rather
 * than a value captured at injection.
 */
package com.cylevel.mobile.android.jallatec.di.system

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

    companion object {

        @Provides
        @PerApplication
        internal fun provideSystemSettings(
            locationManager: LocationManager?,
            context: Context
        ): SystemSettingsProvider {
            return object : SystemSettingsProvider {

                /**
                 * Airplane mode is read from the global setting with a default of 0, and any
                 * nonzero value counts as enabled.
                 */
                override val isAirplaneModeEnabled: Boolean get() {
                    return Settings.Global.getInt(
                        context.contentResolver,
                        Settings.Global.AIRPLANE_MODE_ON,
                        0
                    ) != 0
                }

                override val isGPSLocationEnabled: Boolean get() {
                    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                }

                /**
                 * A missing LocationManager reports disabled; LocationManager.isLocationEnabled
                 * only exists from API 28 (P), so older devices go through LocationManagerCompat.
                 */
                override val isLocationEnabled: Boolean get() {
                    return if (locationManager == null) {
                        false
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        LocationManagerCompat.isLocationEnabled(locationManager)
                    } else {
                        locationManager.isLocationEnabled
                    }
                }
            }
        }
    }

    @Binds
    @PerApplication
    fun providesConfigInitializer(configInitializerImpl: ConfigInitializerImpl): ConfigInitializer
}
