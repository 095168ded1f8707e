/*
 * Reads country and language from the session on each access. The first time any instance is
 * built, it also asks EnvironmentProvider to set up endpoints for that country.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LocaleProviderImpl @Inject constructor(
    private val sessionDataSource: SessionDataSource,
    environmentProvider: EnvironmentProvider
) : LocaleProvider {

    init {
        // endpoints are initialized only by the first instance
        if (endpointsInitialized.compareAndSet(false, true)) {
            environmentProvider.initializeCurrentEndpoints()
        }
    }

    override val country: String get() {
        return sessionDataSource.country
    }

    override val language: String get() {
        return sessionDataSource.language
    }

    override fun hasLocaleSet(): Boolean {
        return sessionDataSource.country.isNotEmpty() && sessionDataSource.language.isNotEmpty()
    }
}
