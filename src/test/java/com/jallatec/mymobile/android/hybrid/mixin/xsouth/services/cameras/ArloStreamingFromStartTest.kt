/*
 * Serves one canned GraphQL streaming answer from MockWebServer and points the endpoint at it. It
 * then loads one custom camera into the cameras command, navigates to the full mode graph and
 * calls startStreaming. It checks that the page gets a reply marked 1, that the SIP full-screen
 * player is the shown fragment and that the request carried the camera's deviceId. The order
 * matters: the server starts before its URL is read, and the cameras are set before streaming is
 * asked for.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import androidx.navigation.Navigation
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class ArloStreamingFromStartTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anArloStartStreamingOpensTheSipPlayerWithTheServersTicket() {
        // Enqueued before start; MockWebServer serves queued responses first in, first out, so
        // this answers the first request made.
        server.enqueue(MockResponse().setBody("""{"data":{"xSStartStreamingArloCustom":{"res":"OK","msg":"","arloStream":""" +
            """{"streamId":"s-1","streamPassword":"pw","streamServerUrl":"localhost","streamServerPort":5061,"sdSessionId":"sd-1"}}}}"""))
        server.start()
        val page = CamerasWebPage()
        SipEngine.appRepository(page.activity.application)
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        page.create("xsCameras")
        // The camera with serial ARLO1 carries deviceId cam-1; startStreaming names only the
        // serial, so the request body checked at the end shows the serial was resolved to the
        // deviceId.
        page.call("setAllCameras", """{"cameras":[],"arlo":{"custom":[{"deviceId":"cam-1","serial":"ARLO1",""" +
            """"alias":"Door","model":"VMC4041P"}]},"xmpp":{"user":"u","password":"p"}}""")
        // The full mode's web page, where the page's cameras live
        Navigation.findNavController(page.activity, R.id.vFragmentContainer).navigate(R.id.fullModeGraph)
        page.idle(1)

        // The stream is asked of the GraphQL API on a background thread; the answer comes back to the page
        page.call("startStreaming", """{"serial":"ARLO1","numinst":"1234","takePhoto":false,"lastSnapshot":""}""")
        // Polls for up to ten seconds, idling the main looper between 20 ms sleeps, until the last
        // script mentions the id of the last call.
        val deadline = System.currentTimeMillis() + 10_000
        while (!page.lastScript().contains(",[${page.lastId()},") && System.currentTimeMillis() < deadline) {
            page.idle(0); Thread.sleep(20)
        }
        val answer = page.lastScript()
        // The reply must carry 1 right after the call's id.
        assertTrue(answer, answer.contains("[\"mr\",[${page.lastId()},1"))
        // The player is the primary navigation fragment nested inside the activity's primary
        // navigation fragment.
        val player = page.activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue("$player", player is SipFullScreenFragment)
        // takeRequest returns the first request the server received, which is the streaming query.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"deviceId\":\"cam-1\""))
    }
}
