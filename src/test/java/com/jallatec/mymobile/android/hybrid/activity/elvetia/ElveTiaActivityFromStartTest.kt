package com.jallatec.mymobile.android.hybrid.activity.elvetia

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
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
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.38791; longitude = 2.16992; accuracy = 12f
        })
        graphQL.enqueue(MockResponse().setBody("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}"""))
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())

        SosWidgetProvider().onReceive(app, Intent("SOS_CLICKED_OWA").setClass(app, SosWidgetProvider::class.java))
        val screen = Robolectric.buildActivity(ElveTiaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as CustomTwoButtonAlertDialog
        dialog.yes.performClick()

        var sos = graphQL.takeRequest(0, TimeUnit.SECONDS)
        repeat(200) { if (sos == null) { WebPage.idle(Duration.ofMillis(50)); sos = graphQL.takeRequest(200, TimeUnit.MILLISECONDS) } }
        val body = sos!!.body.readUtf8()
        assertTrue(body, body.contains("mkSendRedButtonSos") && body.contains("41.38791"))
        assertTrue(screen.isFinishing)
    }
}
