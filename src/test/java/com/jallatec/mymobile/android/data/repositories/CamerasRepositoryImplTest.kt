/*
 * Starts an Orion stream through CamerasRepositoryImpl and the real camera GraphQL data source
 * against a MockWebServer. The installation number and country come from fakes, and
 * fullModeErrorHandler passes errors on. The test checks that the reply's stream fields reach the
 * returned ticket, and that the request carries the stored installation and the caller's
 * arguments.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.CameraGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.FinishOrionStreamingResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetOrionStreamingInformationResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingResponseMapper
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CamerasRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val repository = CamerasRepositoryImpl(
        graphQLDataSource(
            camera = CameraGraphQLDataSourceImpl(
                OrionStreamingResponseMapper(OrionStreamingMapper()), FinishOrionStreamingResponseMapper(),
                GetOrionStreamingInformationResponseMapper(), ApiErrorMapper(TestGraphQLClient.log), Lazy { client }
            )
        ),
        fake(mapOf("getNumInst" to "123")),
        fake(mapOf("getCountry" to "ES")),
        fullModeErrorHandler()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aStreamStartsForTheStoredInstallationAndReturnsItsTicket() {
        server.answer(
            """{"data":{"xSStartStreamingArloCustom":{"res":"OK","msg":"","arloStream":""" +
                """{"streamId":"s-1","streamPassword":"pw","streamServerUrl":"sip.test","streamServerPort":5061,"sdSessionId":"sd-1"}}}}"""
        )

        val response = repository.startStreamingOrion("cam-1", "Door", audioOn = true).blockingGet()

        // The ticket's sessionId comes from sdSessionId in the reply, and its port comes from
        // streamServerPort.
        assertEquals("OK", response.result)
        assertEquals("sd-1", response.sipStreamingTicket.sessionId)
        assertEquals(5061, response.sipStreamingTicket.streamServerPort)
        val body = server.takeRequest().body.readUtf8()
        // The check matches one exact substring, so the variables must appear in this order with
        // recordSession false. Reordering the request fields breaks the check even when every
        // value is present.
        assertTrue(body, body.contains(""""numinst":"123","country":"ES","deviceId":"cam-1","deviceLabel":"Door","recordSession":false,"audioOn":true"""))
    }
}
