/*
 * Runs AlarmRepositoryImpl against a MockWebServer through the real alarm GraphQL data source and
 * mappers. The error handler's use cases read from proxies that note each call in calls. Arming
 * should send an arm request and then a status request that carries the returned referenceId, and
 * should give back the status from that second reply. In lite mode, an expired-session error
 * should make the handler refresh the login, reload the preferred installation and its services,
 * and arm again.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.AlarmGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmTypeRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusInventoryResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusResponseMapper
import dagger.Lazy
import io.reactivex.Single
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AlarmRepositoryImplTest {
    /**
     * Each test instance starts its own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val installation = InstallationModel(
        id = "1", internalId = "ibs-1", capabilities = "", number = "123", alias = "Home",
        panel = "SDVFAST", type = InstallationTypeModel.FAST, serviceList = emptyList(),
        alarmPartitionList = emptyList()
    )
    private var liteMode = false
    private val calls = mutableListOf<String>()

    private val repository by lazy {
        // The repository is lazy, so these maps are built on first use. A liteMode value set at
        // the top of a test is therefore the value getLiteMode returns.
        val preferences = fake<UserPreferencesRepository>(mapOf("getLiteMode" to liteMode, "getRememberDevice" to true), calls)
        val installations = fake<InstallationRepository>(
            mapOf("getStoredPreferredInstallation" to installation, "getServices" to Single.just(installation)), calls
        )
        val login = fake<LoginRepository>(
            mapOf("refreshLogin" to Single.just(LoginResponseModel("OK", "", "hash-2", "token", true, false, false))), calls
        )
        AlarmRepositoryImpl(
            graphQLDataSource(
                alarm = AlarmGraphQLDataSourceImpl(
                    StatusInventoryResponseMapper(), StatusResponseMapper(), ArmResponseMapper(),
                    DisarmResponseMapper(), ArmTypeRequestMapper(), DisarmTypeRequestMapper(),
                    ApiErrorMapper(TestGraphQLClient.log), Lazy { client }, TestGraphQLClient.log
                )
            ),
            DataErrorHandlerUtils(
                GetLiteModeUseCase(preferences), GetRememberDeviceUseCase(preferences),
                GetServicesUseCase(installations), RefreshLoginUseCase(login)
            )
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * These are the replies for the arm request and its status request, in the order those
     * requests are made. The status reply's protomResponse "T" becomes rawStatus.
     */
    private fun answerArmed() {
        server.answer("""{"data":{"xSArmPanel":{"res":"OK","msg":"","referenceId":"ref-1"}}}""")
        server.answer("""{"data":{"xSArmStatus":{"res":"OK","msg":"","status":"0","protomResponse":"T","numinst":"123","requestId":"r"}}}""")
    }

    @Test
    fun armingSendsTheArmTypeAndReturnsThePolledStatus() {
        answerArmed()

        val status = repository.armPanel(installation, ArmTypeModel.ARM1).blockingGet()

        assertEquals("T", status.rawStatus)
        // takeRequest returns requests in arrival order, so the first must carry the arm type and
        // the second must carry the referenceId from the first reply.
        assertTrue(server.takeRequest().body.readUtf8().contains(""""request":"ARM1""""))
        assertTrue(server.takeRequest().body.readUtf8().contains(""""referenceId":"ref-1""""))
    }

    @Test
    fun anExpiredSessionInLiteModeRefreshesTheLoginAndArmsAgain() {
        liteMode = true
        // This error reply answers the first arm attempt. With liteMode true the handler is
        // expected to recover, and the two replies queued next serve the retry.
        server.answer("""{"data":null,"errors":[{"message":"Expired","data":{"err":"60022","status":403}}]}""")
        answerArmed()

        val status = repository.armPanel(installation, ArmTypeModel.ARM1).blockingGet()

        assertEquals("T", status.rawStatus)
        // The exact call list fixes the recovery order. The three requests are the failed arm, the
        // repeated arm and its status request.
        assertEquals(listOf("getLiteMode", "getRememberDevice", "refreshLogin", "getStoredPreferredInstallation", "getServices"), calls)
        assertEquals(3, server.requestCount)
    }
}
