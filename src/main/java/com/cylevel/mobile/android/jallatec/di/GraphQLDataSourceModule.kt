/*
 * Wires the GraphQL networking layer: small providers supply header values, the base URL and
 * user-agent fields, and two application-scoped clients, GraphQLApiClient and GraphQLClient, are
 * built from those same provider instances. Most providers are anonymous objects whose getters
 * read the session, memory, device or EndpointHandler sources on every access, so headers and the
 * target URL follow later changes without rebuilding a client. Constants fix the origin,
 * androidVersion and callBy header values. GraphQLClient takes its thirteen arguments by position,
 * so their order must match its constructor.
 */
package com.cylevel.mobile.android.jallatec.di

import com.cylevel.mobile.android.jallatec.BuildConfig
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManager
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLApiClient
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistry
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import dagger.Module
import dagger.Provides

@Module
internal interface GraphQLDataSourceModule {

    companion object {
        /**
         * Sent as the fixed androidVersion by AppHeaderProvider; it is independent of
         * BuildConfig.VERSION_NAME, which the user agent reports as appVersion.
         */
        private const val ANDROID_VERSION = "10.163.1"
        private const val ORIGIN = "native"
        /**
         * Used as the constant callBy of AuthHeadersProvider; the clients also receive a
         * separately injected CallByProvider.
         */
        private const val CALL_BY = "OWA_10"

        /**
         * Whatever the method name, Dagger registers this as the AuthHeadersProvider binding
         * consumed by both clients.
         */
        @Provides
        @PerApplication
        internal fun provideCommonGraphQLParamsProvider(
            sessionDataSource: SessionDataSource,
            memoryDataSource: MemoryDataSource
        ): AuthHeadersProvider = object : AuthHeadersProvider {
            // Username, language and country are getters, so each read reflects the current
            // session, while callBy is stored once.
            override val username get() = sessionDataSource.username
            override val language get() = sessionDataSource.language
            override val country get() = sessionDataSource.country
            // Lite mode comes from the memory data source, so it follows whatever MemoryDataSource
            // holds rather than the session.
            override val isLite: Boolean get() = memoryDataSource.isLiteMode
            override val callBy = CALL_BY
            // A suspend function, so callers must be in a coroutine; the hash is read from the
            // session at each call.
            override suspend fun getSessionHash(): String = sessionDataSource.sessionHash
        }

        @Provides
        @PerApplication
        internal fun provideCapabilitiesProvider(
            sessionDataSource: SessionDataSource
        ): CapabilitiesHeadersProvider = object : CapabilitiesHeadersProvider {
            // Capabilities are read from the session at each call, so the header follows session
            // updates.
            override suspend fun getCapabilities(): String =
                sessionDataSource.capabilities
        }

        @Provides
        @PerApplication
        fun providesAppHeaderProvider() = object : AppHeaderProvider {
            override val origin = ORIGIN
            override val androidVersion = ANDROID_VERSION
        }

        @Provides
        @PerApplication
        fun providesGraphQLBaseUrlProvider() = object : GraphQLBaseUrlProvider {
            override val baseUrl: String
                get() = EndpointHandler.getGQLEndpoint()
        }

        @Provides
        @PerApplication
        fun providesUserAgentProvider(
            deviceInfoProvider: DeviceInfoProvider,
            appInfoProvider: AppInfoProvider,
            localeProvider: LocaleProvider
        ) = object : UserAgentProvider {
            override val device: String
                get() = deviceInfoProvider.deviceType
            override val deviceModel: String
                get() = deviceInfoProvider.deviceModel
            override val deviceBrand: String
                get() = deviceInfoProvider.deviceBrand
            override val appName: String
                get() = appInfoProvider.appName
            // App version comes from this module's BuildConfig, whereas the device fields come
            // from DeviceInfoProvider and the language from LocaleProvider rather than the session
            // language used in the auth headers.
            override val appVersion: String
                get() = BuildConfig.VERSION_NAME
            override val osVersion: String
                get() = deviceInfoProvider.deviceOsVersion
            override val language: String
                get() = localeProvider.language
        }

        /**
         * Builds GraphQLApiClient with debug forced off; unlike GraphQLClient it receives no
         * service-number, no-hash-id, operation-auth or sniffer collaborators, and both clients
         * share the same scoped provider instances.
         */
        @Provides
        @PerApplication
        fun providesGraphQLApiClient(
            authHeadersProvider: AuthHeadersProvider,
            appHeaderProvider: AppHeaderProvider,
            baseUrlProvider: GraphQLBaseUrlProvider,
            capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
            environmentProvider: EnvironmentProvider,
            vsLogProvider: VsLogProvider,
            callByProvider: CallByProvider,
            userAgentProvider: UserAgentProvider,
            certificatePinningManager: CertificatePinningManager
        ): GraphQLApiClient = GraphQLApiClient(
            debug = false,
            authHeadersProvider = authHeadersProvider,
            appHeaderProvider = appHeaderProvider,
            baseUrlProvider = baseUrlProvider,
            capabilitiesHeadersProvider = capabilitiesHeadersProvider,
            environmentProvider = environmentProvider,
            vsLogProvider = vsLogProvider,
            callByProvider = callByProvider,
            userAgentProvider = userAgentProvider,
            certificatePinningManager = certificatePinningManager
        )

        /**
         * The client the GraphQL data sources send their operations through.
         */
        @Provides
        @PerApplication
        fun providesGraphQLClient(
            authHeadersProvider: AuthHeadersProvider,
            appHeaderProvider: AppHeaderProvider,
            serviceNumberHeaderProvider: ServiceNumberHeaderProvider,
            capabilitiesHeadersProvider: CapabilitiesHeadersProvider,
            callByProvider: CallByProvider,
            noHashIdProvider: NoHashIdProvider,
            operationAuthRegistry: OperationAuthRegistry,
            baseUrlProvider: GraphQLBaseUrlProvider,
            environmentProvider: EnvironmentProvider,
            vsLogProvider: VsLogProvider,
            userAgentProvider: UserAgentProvider,
            certificatePinningManager: CertificatePinningManager,
            graphQLSnifferManager: GraphQLSnifferManager,
        ): GraphQLClient = GraphQLClient(
            authHeadersProvider, appHeaderProvider, serviceNumberHeaderProvider, capabilitiesHeadersProvider,
            callByProvider, noHashIdProvider, operationAuthRegistry, baseUrlProvider, environmentProvider,
            vsLogProvider, userAgentProvider, certificatePinningManager, graphQLSnifferManager,
        )
    }
}
