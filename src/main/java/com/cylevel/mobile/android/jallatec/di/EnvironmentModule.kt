/*
 * Adapts the stored session country into an application-scoped EnvironmentProvider, while the
 * endpoints themselves live in the static EndpointHandler. Endpoint values are set and read
 * through that shared static state, so the provider holds nothing but the session reference.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.env.EnvManagerImpl
import dagger.Module
import dagger.Provides

@Module
internal interface EnvironmentModule {
    companion object {

        @Provides
        @PerApplication
        internal fun providesEnvironmentProvider(sessionDataSource: SessionDataSource) = object :
            EnvironmentProvider {
            override fun initializeCurrentEndpoints() = EndpointHandler.setEndpointsOnCountryName(
                CountryName.fromStringOrDefault(sessionDataSource.country)
            )

            override val currentGQLEnvironment: EnvironmentsFlavors? get() {
                // Unlike initializeCurrentEndpoints, which falls back through fromStringOrDefault,
                // this uses fromString, so an unrecognised stored country yields a null
                // environment rather than a default one.
                val countryName = CountryName.fromString(sessionDataSource.country) ?: return null
                return EnvManagerImpl.getCurrentGqlEnvironment(
                    countryName,
                    currentGqlEndpoint = EndpointHandler.getGQLEndpoint()
                )
            }

            override fun getCurrentAppEndpoint(): String = EndpointHandler.getAppEndpoint()
        }
    }
}
