/*
 * Drives the whole app from the language selector through a typed login that succeeds in full
 * mode, with one queued GraphQL answer, and checks the app lands on the web placeholder
 * destination.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginFromStartTest {
    private val app = LoginFromStart()

    /**
     * Shuts the mock server down after each test so its port is released.
     */
    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aFullModeUserTypesTheCredentialsAndLandsOnTheWebApp() {
        app.start()
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.logIn("user1", "secret")

        app.waitFor("the web app") { app.destination() == R.id.webPlaceholderFragment }
        // takeRequest returns the first request the server recorded, which must be the login
        // mutation carrying the typed user name.
        val body = app.server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("xSLoginToken") && body.contains("user1"))
    }
}
