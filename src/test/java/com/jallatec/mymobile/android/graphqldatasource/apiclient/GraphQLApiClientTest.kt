/*
 * Checks GraphQLApiClient directly, with its own provider objects, against a MockWebServer. Every
 * call must carry the auth, app, capabilities, extension and User-Agent headers, and the target
 * URL must be read again for each call. The mutable path field feeds the base URL provider, so
 * changing it between two queries shows whether getClient picks up the current URL.
 */
package com.jallatec.mymobile.android.graphqldatasource.apiclient

import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetLockCurrentMode
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GraphQLApiClientTest {
    /**
     * Started at construction so that its URL exists before the client is used. tearDown shuts it
     * down after each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Read by the base URL getter on every access. The test changes it after the first query.
     */
    private var path = "/graphql"

    private val apiClient = GraphQLApiClient(
        debug = true,
        authHeadersProvider = object : AuthHeadersProvider {
            override suspend fun getSessionHash() = "hash-1"
            override val username = "user1"
            override val country = "ES"
            override val language = "es"
            override val callBy = "OWA_10"
            // A lite session, so the extension header is expected to mention lite.
            override val isLite = true
        },
        appHeaderProvider = object : AppHeaderProvider {
            override val origin = "native"
            override val androidVersion = "10.163.1"
        },
        baseUrlProvider = object : GraphQLBaseUrlProvider {
            override val baseUrl get() = server.url(path).toString()
        },
        capabilitiesHeadersProvider = object : CapabilitiesHeadersProvider {
            override suspend fun getCapabilities() = "caps"
        },
        environmentProvider = object : EnvironmentProvider {
            // Unlike the shared test client, this one sets a concrete environment and leaves the
            // app endpoint empty.
            override val currentGQLEnvironment = EnvironmentsFlavors.PRO
            override fun initializeCurrentEndpoints() = Unit
            override fun getCurrentAppEndpoint() = ""
        },
        vsLogProvider = TestGraphQLClient.log,
        callByProvider = object : CallByProvider {
            override val callby = "OWA_10"
            override val idPrefix = "OWA"
        },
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
            override val isCertificatePiningEnabled = false
            override fun getCertificatePinning() = CertificatePinner.DEFAULT
            override fun certificatePinningStatusUpdated() = false
        },
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun callsCarryTheSessionHeadersAndFollowTheCurrentBaseUrl() = runBlocking {
        // One reply for each of the two queries. Neither reply carries data, and the test does not
        // check them.
        server.answer("""{"data":null}""")
        server.answer("""{"data":null}""")

        apiClient.getClient().query(XSGetLockCurrentMode("123")).execute()
        // Changing the path between the queries shows that the second one targets the new base
        // URL.
        path = "/other"
        apiClient.getClient().query(XSGetLockCurrentMode("123")).execute()

        // takeRequest returns requests in the order they arrived, so this is the first query.
        val first = server.takeRequest()
        assertEquals("/graphql", first.path)
        val auth = first.getHeader("auth").orEmpty()
        // The user and session hash must appear as JSON fields in the auth header. The full header
        // is the failure message, to help diagnosis.
        assertTrue(auth, auth.contains(""""user":"user1"""") && auth.contains(""""sessionHash":"hash-1""""))
        assertTrue(first.getHeader("app").orEmpty().contains("10.163.1"))
        assertEquals("caps", first.getHeader("x-capabilities"))
        assertTrue(first.getHeader("extension").orEmpty().contains("lite"))
        // The User-Agent is put together from the UserAgentProvider values as name/version, then
        // Android with the OS version, brand and model, device and language in parentheses.
        assertEquals("App/1 (Android 15; brand model; phone; es)", first.getHeader("User-Agent"))
        // The second request went to the new path, so the base URL is read for each call.
        assertEquals("/other", server.takeRequest().path)
    }
}
