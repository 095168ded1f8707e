/*
 * Supplies one fixed AppInfoProvider for the whole application, with the app name and app-type
 * checks all based on the same literal name.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.utils.AppNameUtils

import dagger.Module
import dagger.Provides

@Module
internal interface AppInfoModule {

    companion object {

        /**
         * Cached per AppComponent; the anonymous object holds no state, and each property or check
         * is recomputed on every call.
         */
        @PerApplication
        @Provides
        internal fun provideAppInfoProvider(): AppInfoProvider = object : AppInfoProvider {
            override val appName: String get() = "owa"
            override fun isMyJallatecApp(): Boolean = with(AppNameUtils) { "owa".isOwaAppName() }
            override fun isJallatecGuardianApp(): Boolean = with(AppNameUtils) { "owa".isJallatecGuardianAppName() }
            // Hard-coded rather than derived from the name.
            override fun isPersonalProtectionApp(): Boolean = false
        }
    }
}
