/*
 * Starts the app with the push library's API URL and device id pointing at a local server that
 * reports the device as disabled. It then checks that the app first fetches that device and then
 * sends a PUT whose body has enabled true. The notification permission is granted first, as the
 * test name's condition requires.
 */
package com.jallatec.mymobile.android.refactor.main

import android.Manifest
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.oblazo.android.commons.utils.CorePreferenceUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class OblazoDeviceEnableFromStartTest {

    /** The push backend: it holds the device as disabled. */
    private val backend = MockWebServer().apply {
        // Every request gets the same answer, including the PUT, so the order of requests is
        // checked below instead of through the responses.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"statusCode":200,"data":{"deviceId":"dev-1","enabled":false}}""")
        }
        start()
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aRegisteredDeviceTheBackendHoldsDisabledIsEnabledWhenNotificationsAreAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The /v2 path of this URL becomes the prefix of the device path asserted below.
        CorePreferenceUtils.setApiURL(app, backend.url("/v2").toString())
        CorePreferenceUtils.setDeviceId(app, "dev-1")
        // Both preferences are written before the start, so the first device check already uses
        // them.
        WebPage.start()

        // takeRequest waits up to 5 s and returns null on timeout, which the !! turns into a
        // failure.
        val asked = backend.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("GET /v2/device/dev-1", "${asked.method} ${asked.requestUrl!!.encodedPath}")
        val enable = backend.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PUT", enable.method)
        // The body of the second request must be JSON whose enabled field is true.
        assertEquals(true, JSONObject(enable.body.readUtf8()).getBoolean("enabled"))
    }
}
