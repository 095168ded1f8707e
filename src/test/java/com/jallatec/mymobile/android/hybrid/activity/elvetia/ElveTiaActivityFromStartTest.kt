/*
 * Runs the SOS widget path end to end under Robolectric. A widget tap starts ElveTiaActivity, and
 * the yes button of its SOS dialog sends the red-button SOS to a local GraphQL server and closes
 * the screen. The intent the widget started is fed back into Robolectric to build the activity.
 * The test then polls the server, letting WebPage's work run, until the request arrives.
 */
package com.jallatec.mymobile.android.hybrid.activity.elvetia

import android.content.Intent
import android.provider.Settings
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
import com.jallatec.mymobile.android.refactor.main.locateDevice
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(
    application = JallatecApplication::class,
    shadows = [ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"],
)
class ElveTiaActivityFromStartTest {

    private val graphQL = MockWebServer().apply { start() }

    @After
    fun stop() = graphQL.shutdown()

    @Test
    fun theSosWidgetsTapOpensTheSosDialogWhoseSendButtonSendsTheSosAndClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        locateDevice(app)
        graphQL.enqueue(MockResponse().setBody("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}"""))
        // The endpoint points at the local server before the tap, so the SOS request lands there.
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())

        SosWidgetProvider().onReceive(app, Intent("SOS_CLICKED_OWA").setClass(app, SosWidgetProvider::class.java))
        // nextStartedActivity is the intent that the widget's onReceive started. setup() takes the
        // activity built from it through create, start and resume.
        val screen = Robolectric.buildActivity(ElveTiaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The cast fails if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as CustomTwoButtonAlertDialog
        dialog.yes.performClick()

        var sos = graphQL.takeRequest(0, TimeUnit.SECONDS)
        // Each round idles the page 50 ms, then waits up to 200 ms. After 200 rounds, about 50 s,
        // the loop gives up and sos!! fails. Once a request arrives, the remaining rounds do
        // nothing.
        repeat(200) { if (sos == null) { WebPage.idle(Duration.ofMillis(50)); sos = graphQL.takeRequest(200, TimeUnit.MILLISECONDS) } }
        val body = sos!!.body.readUtf8()
        assertTrue(body, body.contains("mkSendRedButtonSos") && body.contains("41.38791"))
        assertTrue(screen.isFinishing)
    }
}
