/*
 * Supplies the application-wide LocaleProvider, whose country and language read SessionDataSource
 * on every access instead of copying it. Building the provider first runs the
 * EnvironmentProvider's endpoint initialization, guarded by a companion flag so later builds skip
 * it.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import dagger.Module
import dagger.Provides

@Module
interface LocaleModule {
    companion object {
        /**
         * Companion state, so it outlives any single component instance.
         */
        private var endpointsInitialized = false
    
        @PerApplication
        @Provides
    
        internal fun provideLocale(sessionDataSource: SessionDataSource, environmentProvider: EnvironmentProvider): LocaleProvider {
            if(!endpointsInitialized) {
                endpointsInitialized = true
                environmentProvider.initializeCurrentEndpoints()
            }
    
            return object: LocaleProvider {
                override fun hasLocaleSet(): Boolean {
                    // False if either value is an empty string, e.g. country set but language
                    // still empty.
                    return sessionDataSource.country.isNotEmpty() && sessionDataSource.language.isNotEmpty()
                }
    
                override val country: String get() {
                    return sessionDataSource.country
                }
    
                override val language: String get() {
                    return sessionDataSource.language
                }
            }
        }
    }
}
