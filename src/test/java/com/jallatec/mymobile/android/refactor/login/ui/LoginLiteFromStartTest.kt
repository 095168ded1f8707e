/*
 * Drives the whole app to a successful typed login with the lite_mode preference already set, and
 * checks that the login leads to the installations destination instead of the web app.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.content.Context
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginLiteFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aUserWhoChoseLiteModeLandsOnTheLiteGraph() {
        // Lite mode was switched on in an earlier run; the login screen loads it from the preferences
        RuntimeEnvironment.getApplication().getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("lite_mode", true).commit()
        app.start()
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.logIn("user1", "secret")

        // Destinations are compared by id, so only reaching installationsFragment ends the wait;
        // anything else times out after waitFor's 150 rounds.
        app.waitFor("the lite graph") { app.destination() == R.id.installationsFragment }
    }
}
