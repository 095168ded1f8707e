/*
 * Drives the real login presenter in lite mode against a MockWebServer whose inline dispatcher
 * records every request body and answers by GraphQL operationName. Two installations are listed,
 * while SrvLite describes only the first, with ARM and DARM services. The test waits with
 * MainScreenStart.until for navigation to reach SingleAlarmFragment, checks the installation
 * dropdown, clicks the arm button, and then waits until a recorded xSArmPanel request names
 * installation 1234567 and ARM1.
 */
package com.jallatec.mymobile.android.lite

import android.view.View
import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment
import com.jallatec.mymobile.android.refactor.login.ui.LoginFragment
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, a lite-mode login to an account of two installations (the GraphQL API played on
 * localhost): the first one, whose only alarm is the main one, is the preferred installation and
 * opens the single alarm screen with both in its dropdown; the screen's arm button arms it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LiteSingleAlarmFromStartTest {

    /**
     * Filled on the server's thread while the test polls it, hence a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Started at construction, so its URL exists before the test points the GraphQL endpoint at
     * it.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Each body is read once, recorded, then matched, so the recorded copy and the answer
            // come from the same text.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(answer(request.body.readUtf8().also { requests.add(it) }))
        }
        start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theFirstInstallationOpensOnTheSingleAlarmScreenWhoseArmButtonArmsIt() {
        val activity = MainScreenStart.launch()
        // Set after the launch and before the login, so every call the login makes reaches the
        // mock server.
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer) as NavHostFragment
        // What the login screen's lite switch and login button call
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.presenter.onLiteModeStateChanged(true)
        login.presenter.onPerformLogin(LoginAuthenticationType.Credentials("user", "secret"))
        // Waiting on a condition lets the assertion fail here, not as a cast error on the next
        // line.
        assertTrue(MainScreenStart.until { navHost.childFragmentManager.primaryNavigationFragment is SingleAlarmFragment })
        val single = navHost.childFragmentManager.primaryNavigationFragment as SingleAlarmFragment
        val dropdown = single.requireView().findViewById<Spinner>(R.id.spinnerInstallation)!!
        // Both listed installations are offered, and position 0 is Home (1234567), the first in
        // the Installations answer.
        assertEquals(2, dropdown.adapter.count)
        assertEquals(0, dropdown.selectedItemPosition)

        single.requireView().findViewById<View>(R.id.btnArmAway)!!.performClick()
        // The arm request is matched on installation number and request ARM1, not on the ARM
        // service name SrvLite sent.
        assertTrue(MainScreenStart.until {
            requests.any { it.contains("\"xSArmPanel\"") && it.contains("\"numinst\":\"1234567\"") && it.contains("\"request\":\"ARM1\"") }
        })
    }

    /**
     * Picks the answer by operationName; anything else, including a body without one, gets null
     * data.
     */
    private fun answer(request: String) = when (Regex("\"operationName\":\"(\\w+)\"").find(request)?.groupValues?.get(1)) {
        "mkLoginToken" -> """{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":false,"changePassword":false,"needDeviceAuthorization":false}}}"""
        "Installations" -> """{"data":{"xSInstallations":{"installations":[${installation("1234567", "Home")},${installation("7654321", "Office")}]}}}"""
        "SrvLite" -> """{"data":{"xSSrvLite":{"res":"OK","msg":"","installation":{"id":"1","numinst":"1234567","alias":"Home","instIbs":"1","capabilities":"caps","services":[${service(31, "ARM")},${service(32, "DARM")}],"configRepoUser":{"id":"1","alarmPartitions":[]}}}}}"""
        else -> """{"data":null}"""
    }

    /**
     * Uses the number as id, internal id and number alike, so the two entries differ only by
     * number and alias.
     */
    private fun installation(numinst: String, alias: String) =
        """{"id":"$numinst","instIbs":"$numinst","numinst":"$numinst","capabilities":"caps","alias":"$alias","panel":"SDVFAST"}"""

    /**
     * Builds one active, visible service; SrvLite uses ids 31 for ARM and 32 for DARM.
     */
    private fun service(id: Int, request: String) = """{"idService":"$id","request":"$request","active":true,"visible":true}"""
}
