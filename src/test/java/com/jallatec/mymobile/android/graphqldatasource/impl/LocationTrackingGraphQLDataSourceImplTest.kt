/*
 * Checks that the location-tracking data source sends one device fix to a local MockWebServer and
 * maps the reply's res and msg to result and message. The data source gets the test client through
 * a Lazy, so both talk to the same server. The test then inspects the recorded request: its JSON
 * body, and its auth and x-capabilities headers.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationTrackingGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val dataSource =
        LocationTrackingGraphQLDataSourceImpl(ApiErrorMapper(TestGraphQLClient.log), Lazy { client })

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFamilyDeviceLocationIsSentWithAuthButWithoutSessionHash() = runBlocking {
        server.answer("""{"data":{"xSSendFamiliesDevicesLocation":{"res":"OK","msg":"saved"}}}""")

        val response = dataSource.sendFamiliesDevicesLocation("uuid-1", "token-1", 40.5, -3.5, 10, 80, "2026-01-01T10:00:00Z")

        assertEquals("OK", response.result)
        assertEquals("saved", response.message)
        val request = server.takeRequest()
        // The substring fixes the field order. It also shows the numbers go unquoted: 40.5 and
        // -3.5 as decimals, 10 and 80 as integers.
        assertTrue(request.body.readUtf8().contains(""""latitude":40.5,"longitude":-3.5,"accuracyMeters":10,"batteryLevel":80"""))
        val auth = request.getHeader("auth")!!
        // Passing auth as the message prints the whole header when the check fails; the header
        // must name user1 and carry no sessionHash.
        assertTrue(auth, auth.contains(""""user":"user1"""") && !auth.contains("sessionHash"))
        assertEquals("caps", request.getHeader("x-capabilities"))
    }
}
