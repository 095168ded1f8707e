/*
 * Runs LocationTrackingRepositoryImpl with three pieces: the real memory data source under
 * Robolectric's application, the real tracking GraphQL data source against a MockWebServer, and a
 * helper that records each installation whose tracking is switched off. Sending a position needs a
 * stored registration, whose installation and token reach the request. A license error reply
 * should switch tracking off for that registration's installation. Geofences are kept one per
 * type, and a new data source over the same application can read them back.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.LocationTrackingGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.memorydatasource.LocationTrackingDataSourceImpl
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationTrackingRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Holds the installations passed to deactivateLocationTracking, in call order.
     */
    private val deactivated = mutableListOf<String?>()
    private val client = TestGraphQLClient.create(server)
    /**
     * Only the location tracking slot of GraphQLDataSourceImpl is real; each unnamed fake()
     * argument throws on any call.
     */
    private val repository = LocationTrackingRepositoryImpl(
        LocationTrackingDataSourceImpl(RuntimeEnvironment.getApplication()),
        GraphQLDataSourceImpl(
            fake<AuthenticationGraphQLDataSource>(), fake<InstallationGraphQLDataSource>(), fake(),
            LocationTrackingGraphQLDataSourceImpl(ApiErrorMapper(TestGraphQLClient.log), Lazy { client }),
            fake(), fake<PaymentGraphQLDataSource>(), fake(),
        ),
        TestGraphQLClient.device,
        fullModeErrorHandler(),
        TestGraphQLClient.log,
        object : LocationTrackingHelperProvider {
            override suspend fun deactivateLocationTracking(installation: String?) = deactivated.add(installation)
        },
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPositionIsSentWithTheRegistrationTokenAndFailsWithoutARegistration() {
        // With no registration, the send fails with ApiError before any request is made, so the
        // server sees none.
        repository.sendFamiliesDevicesLocation(40.4, -3.7, 12).test().assertError(ApiError::class.java)
        assertEquals(0, server.requestCount)

        repository.setLocationTrackingRegistration(LocationTrackingRegistration("123", "families-token"))
        server.answer("""{"data":{"xSSendFamiliesDevicesLocation":{"res":"OK","msg":"stored"}}}""")
        val response = repository.sendFamiliesDevicesLocation(40.4, -3.7, 12).blockingGet()

        assertEquals("OK", response.result)
        val body = server.takeRequest().body.readUtf8()
        // The body must contain each of these values; the coordinates are sent as given, and the
        // token comes from the registration.
        listOf("uuid-1", "families-token", "100", "40.4", "-3.7").forEach { assertTrue(body, body.contains(it)) }

        // Setting null clears the stored registration.
        repository.setLocationTrackingRegistration(null)
        assertNull(repository.getLocationTrackingRegistration())
    }

    @Test
    fun aLicenseThatIsGoneSwitchesTrackingOffForTheInstallation() {
        repository.setLocationTrackingRegistration(LocationTrackingRegistration("123", "families-token"))
        // Error code 6 with status 403 is expected to map to
        // FamiliesLicenseNotFoundOrServiceDisabledError.
        server.answer("""{"data":null,"errors":[{"message":"No license","data":{"err":"6","status":403}}]}""")

        // await blocks until the send terminates, because the error and the deactivation may come
        // after subscribe returns. The helper must then have been called exactly once, with the
        // registration's installation "123".
        repository.sendFamiliesDevicesLocation(40.4, -3.7, 12).test().await()
            .assertError { it is ApiError && it.errorType == ApiErrorType.FamiliesLicenseNotFoundOrServiceDisabledError }
        assertEquals(listOf<String?>("123"), deactivated)
    }

    @Test
    fun oneGeofenceIsKeptPerTypeAcrossInstances() {
        val home = VSLocation(40.4, -3.7, 10)
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.INACTIVITY, home, "g1"))
        // A second INACTIVITY geofence replaces the first, so g2 is the one read back.
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.INACTIVITY, home, "g2"))
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.FORCE_RESUME, home, "g3"))
        repository.removeLocationTrackingGeofence(LocationTrackingGeofenceType.FORCE_RESUME)

        // A new data source instance sees the same geofences, so they are not held only in the
        // repository's own instance.
        val stored = LocationTrackingDataSourceImpl(RuntimeEnvironment.getApplication())
        assertEquals("g2", stored.getLocationTrackingGeofence(LocationTrackingGeofenceType.INACTIVITY)?.geofenceId)
        assertNull(stored.getLocationTrackingGeofence(LocationTrackingGeofenceType.FORCE_RESUME))
    }
}
