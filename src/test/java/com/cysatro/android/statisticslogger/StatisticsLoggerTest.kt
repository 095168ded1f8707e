/*
 * Tests the statistics library against a local MockWebServer. StatisticsWrapper is initialized
 * with fixed auth, URL and app info providers, and it sends a start and end KPI pair as one bulk
 * POST with shared headers and a common transaction id. StatisticsHelper, given session use cases
 * built on name-answering fakes, fills each event with username, token, installation number and
 * callBy. setUp starts the server before initialize, because the base URL provider reads the
 * server's URL. Each test queues a single 200 response and waits for a single request.
 */
package com.cysatro.android.statisticslogger

import com.cysatro.android.statisticslogger.di.StatisticsWrapper
import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.google.gson.JsonParser
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.login.ElkDumpLoginEventModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsLoggerTest {

    /**
     * JUnit builds a new test instance per test, so each test has its own server.
     */
    private val server = MockWebServer()

    private val authHeaders = object : AuthHeadersProvider {
        override val country = "ES"
        override val sessionHash = "kpi-token"
    }
    private val baseUrl = object : StatisticsBaseUrlProvider {
        // Ends with "/stats/", so the bulk path checked below becomes "/stats/logging/dump/bulk".
        override fun getBaseUrl() = server.url("/stats/").toString()
    }

    /**
     * These values surface in the request: appType in the extension header, and SDK 34 with
     * release 14 as "Android 34(14)".
     */
    private val appInfo = object : AppInfoProvider {
        override val appName = "OWA"
        override val appType = "FULL"
        override val appVersionCode = "424"
        override val appVersionName = "10.183.1"
        override val deviceManufacturer = "maker"
        override val deviceModel = "model"
        override val versionRelease = "14"
        override val versionSdkInt = "34"
        override val isDebug = false
    }

    @Before
    fun setUp() {
        server.start()
        StatisticsWrapper.initialize(authHeaders, baseUrl, appInfo)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds a bulk event whose level, screen, action, category, app and error type come from the
     * enum entry, with fixed user and session values.
     */
    private fun event(id: ElkArmEventModel) = ElkEventBulkModel(
        elkEventIdModel = id,
        level = id.severity,
        screen = id.screen.value,
        action = id.action,
        category = id.category,
        app = id.applicationRaw,
        username = "user",
        kpiToken = "kpi-token",
        numInst = "1234",
        callBy = "OWA_10",
        codeErrorType = id.errorType,
        functionality = null,
        fullMessage = null,
        attributes = null
    )

    @Test
    fun finishedKpiIsSentAsOneBulkWithSharedTransactionAndHeaders() {
        server.enqueue(MockResponse().setResponseCode(200))

        StatisticsWrapper.logEvent(event(ElkArmEventModel.ARM_CONF))
        // Puts a gap between start and end so the end event has a measured duration.
        Thread.sleep(20)
        StatisticsWrapper.logEvent(event(ElkArmEventModel.ARM_COMPLETED))

        // Waits up to 10 s; takeRequest returns null on timeout, which checkNotNull turns into a
        // failure with this message.
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no bulk request arrived" }
        assertEquals("POST", request.method)
        assertEquals("/stats/logging/dump/bulk", request.path)
        assertEquals("ES", request.getHeader("country"))
        assertEquals("kpi-token", request.getHeader("sessionId"))
        // The extension header is itself JSON carrying app info.
        assertEquals("FULL", JsonParser.parseString(request.getHeader("extension")).asJsonObject["appType"].asString)

        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val headers = body["commonHeaders"].asJsonObject
        assertEquals("Android 34(14)", headers["deviceOsVersion"].asString)
        assertEquals("424", headers["appVersionCode"].asString)
        val events = body["events"].asJsonArray
        assertEquals(2, events.size())
        val start = events[0].asJsonObject
        val end = events[1].asJsonObject
        assertEquals("ARM_CONF", start["class"].asString)
        assertEquals("CLICK", start["action"].asString)
        assertEquals("ARM", start["category"].asString)
        assertEquals("KPI", start["application_raw"].asString)
        assertEquals("ARM_COMPLETED", end["class"].asString)
        assertEquals("RENDER_OK", end["action"].asString)
        // The shared id is what pairs the end event with its start.
        assertEquals(start["transactionId"].asString, end["transactionId"].asString)
        assertTrue(end["duration"].asLong >= 0)
    }

    @Test
    fun theAppHelperFillsEachEventWithTheSessionItLogsIn() {
        server.enqueue(MockResponse().setResponseCode(200))
        // Answers by member name; other names get null.
        val preferences = fake<UserPreferencesRepository> { name, _ ->
            when (name) {
                "username" -> "user@example.test"
                "getKpiToken" -> "kpi-token"
                else -> null
            }
        }
        StatisticsHelper.initialize(
            GetUsernameUseCase(preferences.instance),
            authHeaders,
            baseUrl,
            appInfo,
            GetKpiTokenUseCase(preferences.instance),
            GetNumInstUseCase(fake<InstallationRepository> { _, _ -> "1234" }.instance),
            fake<CallByProvider> { _, _ -> "OWA_10" }.instance,
            fake<DevMenuSettingsProvider> { _, _ -> false }.instance,
        )

        StatisticsHelper.logEvent(ElkDumpLoginEventModel.DUMP_EVENT_SAME_REFRESH_TOKEN, logMessage = "same token")

        // One event: the helper hands events on from its own threads, so two could race in the queue.
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no bulk request arrived" }
        // single() fails if the bulk holds anything but exactly one event.
        val event = JsonParser.parseString(request.body.readUtf8()).asJsonObject["events"].asJsonArray.single().asJsonObject
        assertEquals("DUMP_EVENT_SAME_REFRESH_TOKEN", event["class"].asString)
        assertEquals("user@example.test", event["user"].asString)
        assertEquals("kpi-token", event["hash"].asString)
        assertEquals("1234", event["numinst"].asString)
        assertEquals("OWA_10", event["callby"].asString)
        assertEquals("LOGIN", event["category"].asString)
        assertEquals("same token", event["logMessage"].asString)
    }
}
