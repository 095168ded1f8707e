/*
 * Checks the smart-lock data source against a local MockWebServer. A lock call changes the mode,
 * polls that change by its reference id, then reads the lock's current mode. A KO answer to the
 * mode change ends the call at once. Real status and device-list mappers turn the replies into a
 * SmartLockStatusModel, and failures surface as ApiError.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.DevicesListResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.SmartLockStatusResponseMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SmartLockGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val dataSource = SmartLockGraphQLDataSourceImpl(
        SmartLockStatusResponseMapper(),
        DevicesListResponseMapper(),
        ApiErrorMapper(TestGraphQLClient.log),
        Lazy { client },
        TestGraphQLClient.log
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun lockingChangesTheModePollsItAndChecksTheLockIsClosed() = runBlocking {
        // The three answers are named after the mode change, its status and the current mode, and
        // are meant for those three requests in that order.
        server.answer("""{"data":{"xSChangeSmartlockMode":{"res":"OK","msg":"","referenceId":"ref-1"}}}""")
        server.answer("""{"data":{"xSChangeSmartlockModeStatus":{"res":"OK","msg":"","protomResponse":"","status":"2"}}}""")
        server.answer("""{"data":{"xSGetLockCurrentMode":{"res":"OK","smartlockInfo":[{"lockStatus":"2","deviceId":"01"}]}}}""")

        val lock = dataSource.lockSmartLock("123", "01", "SDVFAST")

        // The lockStatus "2" of the third answer is expected to come back as CLOSE for device
        // "01".
        assertEquals(SmartLockStatusModel.CLOSE, lock.status)
        assertEquals("01", lock.deviceId)
        val change = server.takeRequest().body.readUtf8()
        // The mode-change request carries device type DR and lock true for a lock call.
        assertTrue(change, change.contains(""""deviceId":"01","deviceType":"DR","lock":true"""))
        // The second request is the status poll and must reuse the referenceId ref-1 returned by
        // the mode change.
        assertTrue(server.takeRequest().body.readUtf8().contains(""""referenceId":"ref-1""""))
    }

    @Test
    fun aKoAnswerToTheModeChangeFailsWithItsMessage() = runBlocking {
        server.answer("""{"data":{"xSChangeSmartlockMode":{"res":"KO","msg":"lock busy","referenceId":null}}}""")

        try {
            dataSource.unlockSmartLock("123", "01", "SDVFAST")
            fail("unlockSmartLock returned")
        } catch (error: ApiError) {
            assertEquals(ApiErrorType.SmartLockDefaultError, error.errorType)
            assertEquals("lock busy", error.message)
        }
        // Only the mode change reached the server, so a KO stops the flow before any polling.
        assertEquals(1, server.requestCount)
    }
}
