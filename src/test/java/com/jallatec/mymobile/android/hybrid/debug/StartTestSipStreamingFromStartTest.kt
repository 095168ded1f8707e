package com.jallatec.mymobile.android.hybrid.debug

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, the dev menu's SIP test dialog: its south connect button asks the server (played
 * on localhost) to start a stream for the "device;label;installation" it shows, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class StartTestSipStreamingFromStartTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSouthConnectButtonStartsAStreamAndClosesTheDialog() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"xSStartStreamingArloCustom":{"res":"OK","msg":"","arloStream":{"streamId":"s1","streamPassword":"p","streamServerUrl":"localhost","streamServerPort":5060,"sdSessionId":"sd1"}}}}"""
            )
        )
        server.start()
        val activity = MainScreenStart.launch()
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        activity.presenter.onDevMenuAccessGranted()
        MainScreenStart.idle(1)
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DevMenu>().single()
        menu.binding.vCameras.openSipStreamTestCamera.performClick()
        MainScreenStart.idle(1)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<StartTestSipStreaming>().single()

        dialog.binding.southConnectButton.performClick()

        assertTrue(MainScreenStart.until { !dialog.isAdded })
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"numinst\":\"7622397\""))
        assertTrue(body, body.contains("\"deviceId\":\"2DA5FZAT\",\"deviceLabel\":\"Orion01\""))
    }
}
