/*
 * Sends a BOOT_COMPLETED broadcast inside Robolectric and checks that the receivers registered for
 * it send exactly one device registration to a local MockWebServer.
 */
package com.oblazo.android.inapp.receivers

import android.content.Intent
import android.os.Looper
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InAppBootReceiverTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun afterARebootTheInAppServicesRegisterTheDeviceAgain() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        CorePreferenceUtils.setAppKey(app, "0123456789abcdef0123456789abcdef")
        // The in-app URL ends in /api/v2, but the assertion below expects the device call at
        // /api/v1/device.
        InAppPreferenceUtils.setInAppApiURL(app, server.url("/api/v2").toString())

        // As Android sends it: an implicit broadcast to the receivers the manifest declares for it
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Robolectric queues the broadcast on the main looper, so idling it runs the receivers
        // before any requests are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Collects up to three requests, waiting at most 2 seconds for each; a null from
        // takeRequest ends the sequence early. Only paths ending in /device are compared, so other
        // requests may appear, but there must be exactly one device POST.
        val paths = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }.take(3).map { "${it.method} ${it.requestUrl!!.encodedPath}" }.toList()
        assertEquals(listOf("POST /api/v1/device"), paths.filter { it.endsWith("/device") })
    }
}
