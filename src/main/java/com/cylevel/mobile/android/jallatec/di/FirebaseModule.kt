/*
 * Supplies the application-scoped FirebaseRemoteConfig instance after applying fetch settings to
 * it.
 */
package com.cylevel.mobile.android.jallatec.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit

@Module
internal interface FirebaseModule {

    companion object {
        /**
         * Zero hours converts to a minimum fetch interval of 0 seconds, so Remote Config does not
         * throttle fetches by time.
         */
        private const val REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL_IN_HOURS = 0L
        private val FETCH_INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL_IN_HOURS)

        @Provides
        @PerApplication
        internal fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // The returned Task is not awaited, so the instance is handed out before the settings
            // are guaranteed to be applied.
            firebaseRemoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = FETCH_INTERVAL_SECONDS
                }
            )
            return firebaseRemoteConfig
        }
    }
}
