/*
 * Checks that a successful typed login sends a statistics payload whose USER_LOGIN events are
 * USER_LOGIN_CLICK followed by USER_LOGIN_OK. A second mock server stands in for the statistics
 * endpoint. Its URL is set only after start(), once the country choice has put that country's
 * endpoints in place. Statistics requests are then read one by one until one mentions USER_LOGIN.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Looper
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginStatisticsFromStartTest {
    private val app = LoginFromStart()
    /**
     * A second server, separate from the GraphQL one, so statistics requests never take answers
     * queued for the login.
     */
    private val statistics = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        app.server.shutdown()
        statistics.shutdown()
    }

    @Test
    fun aSuccessfulTypedLoginReachesTheStatisticsServerAsASuccess() {
        app.start()
        // Set after start(), so this URL replaces the one that the country choice put in place.
        EndpointHandler.setStatsBaseUrl(statistics.url("/").toString())
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.logIn("user1", "secret")
        // The login starts right after the tap, as the looper runs on after it on a phone
        shadowOf(Looper.getMainLooper()).idle()
        app.waitFor("the web app") { app.destination() == R.id.webPlaceholderFragment }

        var login: String? = null
        // Reads recorded requests until one mentions USER_LOGIN. takeRequest returns null after 20
        // s with nothing new, and the break then leaves login null for the assertion below.
        while (login == null) {
            val body = statistics.takeRequest(20, TimeUnit.SECONDS)?.body?.readUtf8() ?: break
            if ("USER_LOGIN" in body) login = body
        }
        assertNotNull("no login KPI reached the statistics server", login)
        // Only events whose class starts with USER_LOGIN are kept, so other events in the same
        // payload do not affect the order check.
        val events = JSONObject(login!!).getJSONArray("events").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
            .filter { it.getString("class").startsWith("USER_LOGIN") }
        assertEquals(listOf("USER_LOGIN_CLICK", "USER_LOGIN_OK"), events.map { it.getString("class") })
        // The success carries the time from the tap to the login
        assertTrue(events[1].getString("attributes"), "performLogin" in events[1].getString("attributes"))
    }
}
