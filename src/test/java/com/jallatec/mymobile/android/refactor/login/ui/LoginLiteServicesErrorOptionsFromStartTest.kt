package com.jallatec.mymobile.android.refactor.login.ui

import android.content.Context
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginLiteServicesErrorOptionsFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aLiteLoginWhoseServicesFailComesBackToTheFirstLoginsOptions() {
        RuntimeEnvironment.getApplication().getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("lite_mode", true).commit()
        app.start()
        val first = app.texts()
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.answer("""{"data":{"xSInstallations":{"installations":[{"id":"1","instIbs":"1","numinst":"1234567","capabilities":"caps","alias":"Home","panel":"SDVFAST"}]}}}""")
        app.server.enqueue(MockResponse().setResponseCode(500))
        app.logIn("user1", "secret")
        app.waitFor("the services request") { app.server.requestCount == 3 }

        // The error dialog may show over the login: the login's own options are what it must show
        app.waitFor("the first login's options") { app.destination() == R.id.loginFragment && app.texts().containsAll(first) }
    }
}
