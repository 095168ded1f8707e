/*
 * Tests the smart lock repository over the real smart lock GraphQL data source and a mock server.
 * For a SMARTLOCK installation, the device list answer is reduced to the active locks that come
 * back: of two active devices with types DR and MG, only the DR one is returned. For a FAST
 * installation the repository must not touch the network at all. Listing returns an empty list,
 * and locking fails with SmartLockServiceNotAvailableError.
 */
package com.jallatec.mymobile.android.data.repositories.smartlock

import com.jallatec.mymobile.android.data.repositories.fullModeErrorHandler
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.SmartLockGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.DevicesListResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.SmartLockStatusResponseMapper
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SmartLockRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val repository = SmartLockRepositoryImpl(
        SmartLockGraphQLDataSourceImpl(
            SmartLockStatusResponseMapper(), DevicesListResponseMapper(),
            ApiErrorMapper(TestGraphQLClient.log), Lazy { client }, TestGraphQLClient.log
        ),
        fullModeErrorHandler()
    )

    /**
     * Only the installation type varies between tests; capabilities are empty and there are no
     * services or partitions.
     */
    private fun installation(type: InstallationTypeModel) = InstallationModel(
        id = "1", internalId = "ibs-1", capabilities = "", number = "123", alias = "Door",
        panel = "SDVFAST", type = type, serviceList = emptyList(), alarmPartitionList = emptyList()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSmartLockInstallationListsItsActiveLocks() {
        // Both devices are active and share a service id, so the only difference between them is
        // the type: DR versus MG.
        server.answer(
            """{"data":{"xSDeviceList":{"res":"OK","devices":[""" +
                """{"id":"01","code":"1","name":"Front","type":"DR","subtype":null,"remoteUse":"1","idService":"1","isActive":true,"config":null},""" +
                """{"id":"02","code":"2","name":"Hall","type":"MG","subtype":null,"remoteUse":"1","idService":"1","isActive":true,"config":null}]}}}"""
        )

        val locks = repository.getSmartLocks(installation(InstallationTypeModel.SMARTLOCK)).blockingGet()

        // Only the DR device, "Front", is expected; the MG device "Hall" is dropped.
        assertEquals(listOf("Front"), locks.map { it.name })
    }

    @Test
    fun anInstallationWithoutTheServiceAsksNothing() {
        val alarm = installation(InstallationTypeModel.FAST)

        // No answer is queued, so an empty list here can only come from the repository
        // short-circuiting the call.
        assertEquals(emptyList<Any>(), repository.getSmartLocks(alarm).blockingGet())
        // test() subscribes at once, and the error is checked without any server answer having
        // been queued.
        repository.lockSmartLock(alarm, "01").test()
            .assertError { it is ApiError && it.errorType == ApiErrorType.SmartLockServiceNotAvailableError }
        // A request count of zero shows that neither the listing nor the lock call reached the
        // server.
        assertEquals(0, server.requestCount)
    }
}
