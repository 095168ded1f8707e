/*
 * Dagger module that maps each GraphQL header and base URL provider interface to its
 * implementation in this package. Every binding carries @PerApplication, so Dagger keeps one
 * instance of each per application-scoped component even though the implementation classes are
 * unscoped.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import dagger.Binds
import dagger.Module

@Module
interface GraphQLHeadersModule {
    /**
     * Caching a single instance still gives current values here because the providers read their
     * sources in getters. A provider that stored values in fields would keep them for the
     * component's lifetime.
     */
    @Binds
    @PerApplication
    fun bindGraphQLBaseUrlProvider(impl: GraphQLBaseUrlProviderImpl): GraphQLBaseUrlProvider

    @Binds
    @PerApplication
    fun bindAppHeaderProvider(impl: AppHeaderProviderImpl): AppHeaderProvider

    @Binds
    @PerApplication
    fun bindNoHashIdProvider(impl: NoHashIdProviderImpl): NoHashIdProvider

    @Binds
    @PerApplication
    fun bindServiceNumberHeaderProvider(impl: ServiceNumberHeaderProviderImpl): ServiceNumberHeaderProvider

    @Binds
    @PerApplication
    fun bindAuthHeadersProvider(impl: AuthHeadersProviderImpl): AuthHeadersProvider

    @Binds
    @PerApplication
    fun bindCapabilitiesHeadersProvider(impl: CapabilitiesHeadersProviderImpl): CapabilitiesHeadersProvider

    @Binds
    @PerApplication
    fun bindUserAgentProvider(impl: UserAgentProviderImpl): UserAgentProvider
}
