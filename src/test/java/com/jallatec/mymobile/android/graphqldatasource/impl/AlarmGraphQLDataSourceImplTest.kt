/*
 * Checks AlarmGraphQLDataSourceImpl end to end, using the shared test client, a MockWebServer and
 * concrete request and response mappers. Getting the alarm status is expected to send a check
 * request that returns a reference id. Status polls carrying that id follow until one answers OK,
 * and that poll's panel response is mapped to main and perimeter states. A GraphQL error in a
 * reply is expected to be thrown as an ApiError whose type comes from the error's code.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusInventoryResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusResponseMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AlarmGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    /**
     * The already built client is wrapped in a dagger Lazy, the form the data source takes, and
     * the same log is shared with the error mapper.
     */
    private val dataSource = AlarmGraphQLDataSourceImpl(
        StatusInventoryResponseMapper(),
        StatusResponseMapper(),
        ArmResponseMapper(),
        DisarmResponseMapper(),
        ArmTypeRequestMapper(),
        DisarmTypeRequestMapper(),
        ApiErrorMapper(TestGraphQLClient.log),
        Lazy { client },
        TestGraphQLClient.log
    )
    /**
     * The number and panel here are what the check request must send as numinst and panel.
     */
    private val installation = InstallationModel(
        id = "1", internalId = "ibs-1", capabilities = "", number = "123", alias = "Home",
        panel = "SDVFAST", type = InstallationTypeModel.FAST, serviceList = emptyList(),
        alarmPartitionList = emptyList()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun alarmStatusIsCheckedThenPolledUntilThePanelAnswers() = runBlocking {
        // Three replies, served in order: the check returning ref-1, a WAIT poll and then an OK
        // poll with a panel response.
        server.answer("""{"data":{"xSCheckAlarm":{"res":"OK","msg":"","referenceId":"ref-1"}}}""")
        // A WAIT answer with a null status must make the data source poll again, so two status
        // requests are expected.
        server.answer("""{"data":{"xSCheckAlarmStatus":{"res":"WAIT","msg":"","status":null,"numinst":"123","protomResponse":null,"protomResponseDate":null}}}""")
        server.answer("""{"data":{"xSCheckAlarmStatus":{"res":"OK","msg":"","status":"0","numinst":"123","protomResponse":"TE","protomResponseDate":null}}}""")

        val status = dataSource.getAlarmStatus(installation)

        // rawStatus keeps the panel's response text. The test expects this text to map to total
        // main arming with the perimeter armed.
        assertEquals("TE", status.rawStatus)
        assertEquals(MainAlarmStatusModel.ARMED_TOTAL, status.mainAlarmStatus)
        assertEquals(PerimetralAlarmStatusModel.ARMED, status.perimetralAlarmStatus)
        val check = server.takeRequest()
        assertTrue(check.body.readUtf8().contains(""""variables":{"numinst":"123","panel":"SDVFAST"}"""))
        assertTrue(check.getHeader("auth")!!.contains(""""sessionHash":"hash-1""""))
        // The installation number also travels as a numinst header.
        assertEquals("123", check.getHeader("numinst"))
        // Both polls, the WAIT and the OK, must send the reference id from the check reply.
        repeat(2) {
            assertTrue(server.takeRequest().body.readUtf8().contains(""""referenceId":"ref-1""""))
        }
    }

    @Test
    fun aGraphQLErrorFailsTheArmWithTheTypeOfItsCode() = runBlocking {
        // The error entry's data holds the code 400 both as text and as a number. The expected
        // result is a BadRequest type.
        server.answer("""{"data":null,"errors":[{"message":"Bad request","data":{"err":"400","status":400}}]}""")

        // armPanel must throw; if it returns normally, fail ends the test.
        try {
            dataSource.armPanel(installation, ArmTypeModel.ARM1)
            fail("armPanel returned")
        } catch (error: ApiError) {
            assertEquals(ApiErrorType.BadRequest, error.errorType)
        }
        // The arm type reaches the server as the request value ARM1.
        assertTrue(server.takeRequest().body.readUtf8().contains(""""request":"ARM1""""))
    }
}
