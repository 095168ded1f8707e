/*
 * Runs a lite mode login in which the login and Installations operations get answers and any other
 * request gets HTTP 500. It checks that the app stays on the login fragment and shows an error
 * dialog over the texts it showed at start.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.content.Context
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginLiteServicesErrorFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aLiteLoginWhoseServicesRequestFailsComesBackToTheFirstLoginsOptionsWithItsErrorDialog() {
        RuntimeEnvironment.getApplication().getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("lite_mode", true).commit()
        // A dispatcher picks each answer by operation name, so neither the order nor the number of
        // requests matters, unlike queued answers.
        app.server.dispatcher = object : Dispatcher() {
            // The regex captures the word after operationName in the JSON body. A body with
            // mkLoginToken gets the login answer, one with Installations gets one installation,
            // and one with no match yields null and falls to the 500 branch.
            override fun dispatch(request: RecordedRequest) = when (Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)) {
                "mkLoginToken" -> MockResponse().setBody("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
                "Installations" -> MockResponse().setBody("""{"data":{"xSInstallations":{"installations":[{"id":"1234567","instIbs":"1234567","numinst":"1234567","capabilities":"caps","alias":"Home","panel":"SDVFAST"}]}}}""")
                else -> MockResponse().setResponseCode(500)
            }
        }
        app.start()
        // Read right after start(), so first holds the login screen's texts before any login; the
        // wait then needs all of them plus both dialog texts.
        val first = app.texts()
        app.logIn("user1", "secret")

        app.waitFor("the error dialog over the first login's options") {
            app.texts().containsAll(first + listOf("Dialog title error", "Error occured try again"))
        }
        // Still on loginFragment, so the failed request did not navigate away.
        assertEquals(R.id.loginFragment, app.destination())
    }
}
