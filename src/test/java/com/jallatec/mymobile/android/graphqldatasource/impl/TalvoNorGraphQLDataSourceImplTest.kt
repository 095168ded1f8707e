/*
 * Checks that the TalvoNor data source sends a crash event through GraphQL to a local
 * MockWebServer and maps the reply's res and msg to result and message. Real mappers build the
 * request from an InputSendTalvoNorEvent. The test then reads the recorded body and the auth
 * header.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TalvoNorGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val dataSource = TalvoNorGraphQLDataSourceImpl(
        GetTalvoNorAuthCodeResponseMapper(),
        SendTalvoNorEventResponseMapper(),
        SendTalvoNorTravelResponseMapper(),
        SendTalvoNorEventInputRequestMapper(),
        ApiErrorMapper(TestGraphQLClient.log),
        TestGraphQLClient.device,
        Lazy { client }
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCrashEventIsSentWithItsSignalsAndWithoutSessionHash() = runBlocking {
        server.answer("""{"data":{"xSSendTalvoNorEvent":{"res":"OK","msg":"received"}}}""")

        val response = dataSource.xSSendTalvoNorEvent(
            "123", "token-1", "CRASH",
            InputSendTalvoNorEvent("uuid-1", "40.4", "-3.7", "2026-01-01T10:00:00Z", "55", "0.9", "3.2")
        )

        assertEquals("OK", response.result)
        assertEquals("received", response.message)
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        // The values stay quoted JSON strings, not numbers, and appear next to each other in this
        // order.
        assertTrue(body, body.contains(""""speedAtImpact":"55","confidence":"0.9","magnitude":"3.2""""))
        // getHeader returns null when the header is absent, so the !! fails the test unless an
        // auth header was sent at all.
        assertTrue(!request.getHeader("auth")!!.contains("sessionHash"))
    }
}
