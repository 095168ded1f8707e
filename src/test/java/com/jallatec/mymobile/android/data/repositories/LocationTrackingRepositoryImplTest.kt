package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceInfo
import com.jallatec.mymobile.android.domain.models.geofence.LocationTrackingGeofenceType
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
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
    private val client = TestGraphQLClient.create(server)
    private val repository = LocationTrackingRepositoryImpl(
        LocationTrackingDataSourceImpl(RuntimeEnvironment.getApplication()),
        GraphQLDataSourceImpl(
            fake<AuthenticationGraphQLDataSource>(), fake<InstallationGraphQLDataSource>(), fake(),
            LocationTrackingGraphQLDataSourceImpl(ApiErrorMapper(TestGraphQLClient.log), Lazy { client }),
            fake(), fake<PaymentGraphQLDataSource>(), fake(),
        ),
        object : DeviceUidProvider {
            override fun getDeviceUid() = "uid-7"
        },
        object : BatteryLevelProvider {
            override val batteryPercentage = 42
        },
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPositionIsSentWithTheRegistrationTokenAndFailsWithoutARegistration() {
        repository.sendFamiliesDevicesLocation(40.4, -3.7, 12).test().assertError(ApiError::class.java)
        assertEquals(0, server.requestCount)

        repository.setLocationTrackingRegistration(LocationTrackingRegistration("123", "families-token"))
        server.answer("""{"data":{"xSSendFamiliesDevicesLocation":{"res":"OK","msg":"stored"}}}""")
        val response = repository.sendFamiliesDevicesLocation(40.4, -3.7, 12).blockingGet()

        assertEquals("OK", response.result)
        val body = server.takeRequest().body.readUtf8()
        listOf("uid-7", "families-token", "42", "40.4", "-3.7").forEach { assertTrue(body, body.contains(it)) }

        repository.setLocationTrackingRegistration(null)
        assertNull(repository.getLocationTrackingRegistration())
    }

    @Test
    fun oneGeofenceIsKeptPerTypeAcrossInstances() {
        val home = VSLocation(40.4, -3.7, 10)
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.INACTIVITY, home, "g1"))
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.INACTIVITY, home, "g2"))
        repository.addLocationTrackingGeofence(LocationTrackingGeofenceInfo(LocationTrackingGeofenceType.FORCE_RESUME, home, "g3"))
        repository.removeLocationTrackingGeofence(LocationTrackingGeofenceType.FORCE_RESUME)

        val stored = LocationTrackingDataSourceImpl(RuntimeEnvironment.getApplication())
        assertEquals("g2", stored.getLocationTrackingGeofence(LocationTrackingGeofenceType.INACTIVITY)?.geofenceId)
        assertNull(stored.getLocationTrackingGeofence(LocationTrackingGeofenceType.FORCE_RESUME))
    }
}
