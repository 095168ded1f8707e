/*
 * Dagger module that exposes Android system services as application-scoped singletons, each
 * fetched once from a Context through getSystemService and cast to its manager type. The @Provides
 * methods sit in a companion object so the module itself can stay an interface.
 */
package com.cylevel.mobile.android.jallatec.di.system

import android.app.DownloadManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Vibrator
import android.telephony.TelephonyManager

import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication

import dagger.Module
import dagger.Provides

@Module
interface SystemServicesModule {

    companion object {
        /**
         * The non-null cast throws if getSystemService returns null, while the providers typed
         * with ? pass null on to their consumers instead.
         */
        @Provides
        @PerApplication
        internal fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @Provides
        @PerApplication
        internal fun provideWifiManager(@ApplicationContext context: Context): WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        @Provides
        @PerApplication
        internal fun provideDownloadManager(context: Context): DownloadManager? =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

        @Provides
        @PerApplication
        internal fun provideTelephonyManager(@ApplicationContext context: Context): TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        @Provides
        @PerApplication
        internal fun provideVibrator(context: Context): Vibrator? =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        @Provides
        @PerApplication
        internal fun providesLocationManager(context: Context): LocationManager? =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }
}
