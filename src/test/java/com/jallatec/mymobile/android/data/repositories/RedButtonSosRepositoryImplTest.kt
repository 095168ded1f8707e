/*
 * Tests the SOS send path through the repository and the real guardian GraphQL data source, with a
 * mock server as the backend. It checks that the SOS answer is mapped to res and msg and that each
 * input field is serialised as a string in the request. It also checks that the auth header
 * carries the fixed padded id rather than a session hash, and that no x-capabilities header is
 * sent.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.domain.models.common.Optional
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * This is a plain JUnit test with no Robolectric runner, because nothing here needs an Android
 * context.
 */
class RedButtonSosRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    /**
     * The guardian data source takes mappers for several features, but this test only calls
     * sendSos.
     */
    private val repository = RedButtonSosRepositoryImpl(
        GuardianGraphQLDataSourceImpl(
            SosInputMapper(),
            SosResponseMapper(),
            RestoreRedButtonResponseMapper(),
            RegisterUnprotectedHomeEventResponseMapper(),
            UnprotectedHomeEventTypeMapper(),
            AccompanyingTrackingInputMapper(),
            AccompanyingTrackingResponseMapper(),
            AccompanyingTimersResponseMapper(),
            AccompanyingCancelResponseMapper(),
            ApiErrorMapper(TestGraphQLClient.log),
            Lazy { client }
        )
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anSosIsSentWithTheDeviceIdInsteadOfTheSessionHash() {
        // This is the only answer queued, so the test expects exactly one request.
        server.answer("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}""")

        val response = repository.sendSos(
            SosInputModel("device-1", "token-1", "40.4", "-3.7", Optional.of("12"))
        ).blockingGet()

        assertEquals("OK", response.res)
        assertEquals("sent", response.msg)
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        // Matching one exact JSON substring pins the key order as well as the fact that every
        // value, coordinates included, is sent as a string.
        assertTrue(body, body.contains(""""input":{"idDevice":"device-1","token":"token-1","locationX":"40.4","locationY":"-3.7","accuracy":"12"}"""))
        // If the header is missing, !! throws and the test fails there.
        val auth = request.getHeader("auth")!!
        // The id in the auth header must be exactly this padded value, and it must not be
        // something taken from a session.
        assertTrue(auth, auth.contains(""""id":"OWA_______________""""))
        assertTrue(auth, !auth.contains("sessionHash"))
        // A null header means the request did not advertise capabilities.
        assertNull(request.getHeader("x-capabilities"))
    }
}
