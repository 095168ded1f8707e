/*
 * Tests that a stored TalvoNor installation record drives the crash event request. The record is
 * written through the repository into a memory data source backed by the Application. The crash
 * event is then sent through the real TalvoNor GraphQL data source to a mock server. The request
 * body must carry the stored installation number, the answer's res must become the result, and the
 * stored record must come back unchanged afterwards.
 */
package com.jallatec.mymobile.android.data.repositories

import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStoredData
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.TalvoNorGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper
import com.jallatec.mymobile.android.memorydatasource.TalvoNorMemoryDataSourceImpl
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric provides the Application that the memory data source is built on.
 */
@RunWith(RobolectricTestRunner::class)
class TalvoNorRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    /**
     * graphQLDataSource(talvoNor = …) and fullModeErrorHandler() are helpers from this package;
     * only the TalvoNor data source is real here.
     */
    private val repository = TalvoNorRepositoryImpl(
        graphQLDataSource(
            talvoNor = TalvoNorGraphQLDataSourceImpl(
                GetTalvoNorAuthCodeResponseMapper(), SendTalvoNorEventResponseMapper(),
                SendTalvoNorTravelResponseMapper(), SendTalvoNorEventInputRequestMapper(),
                ApiErrorMapper(TestGraphQLClient.log), TestGraphQLClient.device, Lazy { client }
            )
        ),
        TalvoNorMemoryDataSourceImpl(RuntimeEnvironment.getApplication()),
        fake(),
        fullModeErrorHandler()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCrashEventIsSentForTheStoredInstallation() {
        // The second field, "456", is the value expected as numinst in the request body.
        repository.setTalvoNorStoredData(TalvoNorStoredData("code-1", "456", "2030-01-01", true))
        // The answer is queued before the call, since blockingGet waits for the server.
        server.answer("""{"data":{"xSSendTalvoNorEvent":{"res":"OK","msg":"received"}}}""")

        val response = repository.getTalvoNorSendCrashEvent(
            "token-1", "CRASH",
            InputSendTalvoNorEvent("uuid-1", "40.4", "-3.7", "2026-01-01T10:00:00Z", "55", "0.9", "3.2")
        ).blockingGet()

        // res "OK" from the answer is exposed as result.
        assertEquals("OK", response.result)
        // Sending the event must not change or clear the stored record.
        assertEquals(TalvoNorStoredData("code-1", "456", "2030-01-01", true), repository.getTalvoNorStoredData())
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains(""""numinst":"456""""))
    }
}
