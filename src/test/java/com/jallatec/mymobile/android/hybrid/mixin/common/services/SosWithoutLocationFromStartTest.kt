/*
 * Runs the SOS path under Robolectric with no device location, against a local GraphQL server. The
 * red button's countdown answers with an error, while a walk's SOS is still sent. The page is
 * driven through WebPage, whose replies hold the status code at index 1. The test polls the server
 * until the SOS request arrives.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(
    application = JallatecApplication::class,
    shadows = [ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"],
)
class SosWithoutLocationFromStartTest {

    private val graphQL = MockWebServer().apply { start() }

    @After
    fun stop() = graphQL.shutdown()

    @Test
    fun withoutLocationTheCountdownIsAnsweredWithAnErrorAndAWalksSosIsStillSent() {
        // locateDevice is never called here, so no fix is set up before the SOS.
        graphQL.enqueue(MockResponse().setBody("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}"""))
        val page = WebPage.start()
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())

        val redButton = page.create("redButton")
        // 9 is the GENERAL_ERROR code: without a location the countdown is refused.
        assertEquals(9, page.call(redButton, "startSosCountdown", JSONObject()).getInt(1))
        // 1 is the OK code: the walk's SOS is accepted even without a location.
        assertEquals(1, page.call(page.create("walkWithMe"), "startSos", JSONObject()).getInt(1))
        var sos = graphQL.takeRequest(0, TimeUnit.SECONDS)
        // Up to 200 rounds of 50 ms idling plus a 200 ms wait, about 50 s in all, before sos!!
        // fails.
        repeat(200) { if (sos == null) { WebPage.idle(java.time.Duration.ofMillis(50)); sos = graphQL.takeRequest(200, TimeUnit.MILLISECONDS) } }
        val body = sos!!.body.readUtf8()
        // The SOS goes out with locationX "0" in place of a real coordinate.
        assertTrue(body, body.contains("mkSendRedButtonSos") && body.contains("\"locationX\":\"0\""))
    }
}
