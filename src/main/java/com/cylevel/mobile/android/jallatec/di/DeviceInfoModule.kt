/*
 * Binds the device UID, battery level and device info providers to their implementations, each
 * built from the application-qualified Context. The device info provider is built from the other
 * two, so resolving it first resolves the UID and battery providers.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.cylevel.mobile.android.jallatec.di.device.BatteryLevelProviderImpl
import com.cylevel.mobile.android.jallatec.di.device.DeviceInfoProviderImpl
import com.cylevel.mobile.android.jallatec.di.device.DeviceUidProviderImpl
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import dagger.Module
import dagger.Provides

/** The device's identity, battery level and description, one instance each for the application. */
@Module
interface DeviceInfoModule {

    companion object {
        @Provides
        @PerApplication
        internal fun provideDeviceUidProvider(@ApplicationContext context: Context): DeviceUidProvider =
            DeviceUidProviderImpl(context)

        /**
         * Because the method is internal, Java sees it under a name with the module name appended,
         * and that is the name the battery factory calls.
         */
        @Provides
        @PerApplication
        internal fun provideBatteryLevelProvider(@ApplicationContext context: Context): BatteryLevelProvider =
            BatteryLevelProviderImpl(context)

        /**
         * Takes the UID and battery providers from the graph instead of building its own, so it
         * gets the ones the two methods above supply.
         */
        @Provides
        @PerApplication
        internal fun provideDeviceInfoProvider(
            @ApplicationContext context: Context,
            deviceUidProvider: DeviceUidProvider,
            batteryLevelProvider: BatteryLevelProvider
        ): DeviceInfoProvider = DeviceInfoProviderImpl(context, deviceUidProvider, batteryLevelProvider)
    }
}
