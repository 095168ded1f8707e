/*
 * Supplies the statistics logger with app and device details, session-based auth headers and a
 * base URL, each as one per-application object built by Dagger. The app-info and auth objects
 * return their values through getters, so every read asks MemoryDataSource, SessionDataSource or
 * Build afresh instead of keeping what held when the object was created.
 */
package com.cylevel.mobile.android.jallatec.di

import android.os.Build
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.env.AppNames
import com.jallatec.mymobile.android.domain.models.statistics.ElkAppModeModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import dagger.Module
import dagger.Provides

@Module
interface StatisticsDataSourceModule {
    companion object {
        @Provides
        @PerApplication
        fun providesAppInfoProvider(memoryDataSource: MemoryDataSource): AppInfoProvider =
            object : AppInfoProvider {
                override val appType: String get() {
                    // Lite mode is reported only while lite mode is on and no temporal full mode
                    // is active; for example, isLiteMode true with isTemporalFullMode true yields
                    // FULL_MODE.
                    return if (memoryDataSource.isLiteMode && !memoryDataSource.isTemporalFullMode) {
                        ElkAppModeModel.LITE_MODE.value
                    } else {
                        ElkAppModeModel.FULL_MODE.value
                    }
                }

                override val isDebug: Boolean get() = false

                // The build flavor decides which app name is reported
                override val appName: String get() =
                    when ("owa") {
                        AppNames.OWA.value -> "OWA"
                        AppNames.VERISUREGUARDIAN.value -> "VERISUREGUARDIAN"
                        else -> {
                            // A subject that matches neither AppNames value makes every read of
                            // appName throw instead of sending an unknown name.
                            throw Exception("Unrecognized appname value to be able to define app name for statistics")
                        }
                    }

                override val appVersionName: String get() = "10.163.1"

                override val appVersionCode: String get() = "336"

                override val versionSdkInt: String get() = Build.VERSION.SDK_INT.toString()

                override val versionRelease: String get() = Build.VERSION.RELEASE

                override val deviceModel: String get() = Build.MODEL

                override val deviceManufacturer: String get() = Build.MANUFACTURER
            }

        @Provides
        @PerApplication
        fun providesAuthHeadersProvider(sessionDataSource: SessionDataSource): AuthHeadersProvider =
            object : AuthHeadersProvider {

                override val country: String get() = sessionDataSource.country

                // The session hash sent with statistics is the session's kpiToken, read again on
                // each access.
                override val sessionHash: String get() = sessionDataSource.kpiToken
            }

        @Provides
        @PerApplication
        fun providesLibStatisticsBaseUrlProvider(): StatisticsBaseUrlProvider =
            object : StatisticsBaseUrlProvider {
                // The base URL comes from EndpointHandler on every call and is not stored when the
                // provider is created.
                override fun getBaseUrl(): String = EndpointHandler.getStatsBaseUrl()
            }
    }
}
