/*
 * Exposes the developer-menu settings to the domain layer as one application-scoped
 * DevMenuSettingsProvider that wraps the injected DevMenuSettingsDataSource.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.datasources.DevMenuSettingsDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import dagger.Module
import dagger.Provides

@Module
internal interface DevMenuSettingsModule {
    companion object {
        @Provides
        @PerApplication
        internal fun provideDevMenuSettingsProvider(devMenuSettingsDataSource: DevMenuSettingsDataSource): DevMenuSettingsProvider {
            // Each member reads the data source on every access instead of copying values at
            // construction, so a setting changed after injection is seen on the next call.
            return object : DevMenuSettingsProvider {
                override val isForceKPITimeouts get() = devMenuSettingsDataSource.isForceKPITimeouts

                override fun disableDefaultPins(): Boolean = devMenuSettingsDataSource.disableDefaultPins

                override fun forceCertificatePinningFailure(): Boolean =
                    devMenuSettingsDataSource.forceCertificatePinningFailure
            }
        }
    }
}
