/*
 * Fetches accompanying timers through GuardianRepositoryImpl and the real guardian GraphQL data
 * source against a MockWebServer, with each mapper constructed directly. The memory data source is
 * a fake with no answers, so any call to it throws UnsupportedOperationException. The test checks
 * that the timer aliases come back from the reply and that both the token and the device id reach
 * the request body.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.GuardianGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingCancelResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTimersResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingInputMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.RestoreRedButtonResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosInputMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.RegisterUnprotectedHomeEventResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.UnprotectedHomeEventTypeMapper
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuardianRepositoryImplTest {
    /**
     * Each test instance gets its own server, which tearDown closes.
     */
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val repository = GuardianRepositoryImpl(
        fake<MemoryDataSource>(),
        GuardianGraphQLDataSourceImpl(
            SosInputMapper(), SosResponseMapper(), RestoreRedButtonResponseMapper(),
            RegisterUnprotectedHomeEventResponseMapper(), UnprotectedHomeEventTypeMapper(),
            AccompanyingTrackingInputMapper(), AccompanyingTrackingResponseMapper(),
            AccompanyingTimersResponseMapper(), AccompanyingCancelResponseMapper(),
            ApiErrorMapper(TestGraphQLClient.log), Lazy { client }
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theAccompanyingTimersAreFetchedForTheDevice() {
        // ongoing and configurations are null in this reply. Only timers is checked, and it is
        // read with ?. because it may be null.
        server.answer(
            """{"data":{"xSGetAccompanyingTimers":{"res":"OK","msg":"",""" +
                """"timers":[{"id":"t1","alias":"Walk"}],"ongoing":null,"configurations":null}}}"""
        )

        val timers = repository.getAccompanyingTimers("token-1", "device-1").blockingGet()

        assertEquals(listOf("Walk"), timers.timers?.map { it.alias })
        val body = server.takeRequest().body.readUtf8()
        // Only the presence of the two values is checked, not where they sit in the variables;
        // body also serves as the failure message.
        assertTrue(body, body.contains("token-1") && body.contains("device-1"))
    }
}
