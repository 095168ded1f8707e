/*
 * Checks that after a login reaches the web app and the page then logs out, the login screen shown
 * again has the same texts as the first one. LoginFromStart drives the app and its mock server,
 * and the server is shut down after each test.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginAfterPageLogoutFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun afterThePageLogsOutTheLoginShowsWhatTheFirstLoginShows() {
        app.start()
        // Captures the first login's texts before any login happens, as the baseline for the final
        // comparison.
        val first = app.texts()
        // The queued answer is OK and needs no password change or device authorization, so the
        // login goes straight to the web app.
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.logIn("user1", "secret")
        app.waitFor("the web app") { app.destination() == R.id.webPlaceholderFragment }

        // The page creates a "session" object. Messages 2 and 3 then ask it to delete the
        // credentials and request a login, in that order.
        MainScreenStart.post(app.activity, """[1,"create",["session"]]""")
        MainScreenStart.post(app.activity, """[2,"message",[1,"deleteCredentials",null]]""")
        MainScreenStart.post(app.activity, """[3,"message",[1,"requestLogIn",null]]""")
        // The wait passes only once the login destination is shown and its texts match the first
        // ones.
        app.waitFor("the first login's options") { app.destination() == R.id.loginFragment && app.texts() == first }
    }
}
