/*
 * Builds the GraphQLClient that the data-source tests share, with every provider fixed to constant
 * values so that requests carry predictable headers and ids. The base URL and the app endpoint
 * come from the MockWebServer passed to create, so each test class gets a client aimed at its own
 * server. The answer extension queues a JSON reply on that server. The log and device objects are
 * also passed straight to data sources and mappers, so their values show up in request variables
 * such as the device uuid.
 */
package com.jallatec.mymobile.android.graphqldatasource

import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManagerImpl
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistryImpl
import okhttp3.CertificatePinner
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** A GraphQLClient as the app builds it, sending to [server], with a logged-in user "user1". */
object TestGraphQLClient {
    /**
     * Discards every message, so logging callers work and nothing is printed.
     */
    val log = object : VsLogProvider {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }

    /**
     * Constant device details. The authentication and installation data sources receive this
     * object, and the installation test expects uuid in its request variables.
     */
    val device = object : DeviceInfoProvider {
        override val timestampUTC = ""
        override val idDevice = "device-1"
        override val idDeviceOblazo = ""
        override val deviceName = "phone"
        override val deviceModel = "model"
        override val deviceBrand = "brand"
        override val deviceVersion = "1"
        override val deviceOsVersion = "15"
        override val deviceType = "phone"
        override val callby = "OWA_10"
        override val deviceResolution = ""
        override val uuid = "uuid-1"
        override fun batteryPercentage() = 100
    }
    /**
     * Each call builds a new client around the given server. Because baseUrl is a getter, the
     * server's URL is asked for only when the client reads it.
     */
    fun create(server: MockWebServer) = GraphQLClient(
        authHeadersProvider = object : AuthHeadersProvider {
            // The installation number and the user inside the auth header come from these values.
            // The alarm test looks for this hash there.
            override suspend fun getSessionHash() = "hash-1"
            override val username = "user1"
            override val country = "ES"
            override val language = "es"
            override val callBy = "OWA_10"
            // This session is not lite, unlike the one in the direct api-client test, which
            // expects a lite marker in the extension header.
            override val isLite = false
        },
        appHeaderProvider = object : AppHeaderProvider {
            override val origin = "native"
            override val androidVersion = "10.163.1"
        },
        serviceNumberHeaderProvider = object : ServiceNumberHeaderProvider {
            // Answers the same service number whatever service is asked for.
            override fun getServiceNumber(service: String?) = "123"
        },
        capabilitiesHeadersProvider = object : CapabilitiesHeadersProvider {
            override suspend fun getCapabilities() = "caps"
        },
        callByProvider = object : CallByProvider {
            override val callby = "OWA_10"
            override val idPrefix = "OWA"
        },
        noHashIdProvider = object : NoHashIdProvider {
            override val noHashId = "OWA_______________"
            override val idPrefix = "OWA"
        },
        operationAuthRegistry = OperationAuthRegistryImpl(),
        baseUrlProvider = object : GraphQLBaseUrlProvider {
            // Read from the server each time it is accessed, so the URL always matches the running
            // server.
            override val baseUrl get() = server.url("/graphql").toString()
        },
        environmentProvider = object : EnvironmentProvider {
            // No GraphQL environment is chosen; only the app endpoint is given, at the server's
            // root.
            override val currentGQLEnvironment: EnvironmentsFlavors? = null
            override fun initializeCurrentEndpoints() = Unit
            override fun getCurrentAppEndpoint() = server.url("/").toString()
        },
        vsLogProvider = log,
        userAgentProvider = object : UserAgentProvider {
            override val appName = "App"
            override val appVersion = "1"
            override val osVersion = "15"
            override val language = "es"
            override val device = "phone"
            override val deviceBrand = "brand"
            override val deviceModel = "model"
        },
        certificatePinningManager = object : CertificatePinningManager {
            // Pinning is off because the mock server serves plain HTTP, so there is no certificate
            // to pin.
            override val isCertificatePiningEnabled = false
            override fun getCertificatePinning() = CertificatePinner.DEFAULT
            override fun certificatePinningStatusUpdated() = false
        },
        graphQLSnifferManager = GraphQLSnifferManagerImpl(),
    )

    /**
     * Queues one JSON reply. MockWebServer serves queued replies in order, one per request, so
     * tests queue one reply for each call they expect.
     */
    fun MockWebServer.answer(json: String) =
        enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))
}
