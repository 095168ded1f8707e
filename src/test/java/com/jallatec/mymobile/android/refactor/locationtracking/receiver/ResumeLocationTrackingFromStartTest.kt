/*
 * Runs a family-tracking cycle from app start. The page turns on the families service, which
 * starts LocationTrackingService. The service gets a GPS fix, places one geofence and stops
 * itself. The geofence exit intent is then sent, and the service must be started a second time. A
 * MockWebServer answers every request with a null data body, so network calls along the way
 * succeed. ShadowLocationServices stores geofence pending intents in a set the test owns, and the
 * location package is instrumented so that the shadow can apply.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.receiver

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.android.gms.location.Geofence
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
import com.jallatec.mymobile.android.refactor.main.WebPage
import com.jallatec.mymobile.android.refactor.main.locateDevice
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    application = JallatecApplication::class,
    shadows = [ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"],
)
class ResumeLocationTrackingFromStartTest {

    @Test
    fun leavingTheWakeGeofenceRestartsTheTrackingServiceThatWentToSleep() {
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":null}""")
            }
            start()
        }
        // The GraphQL endpoint points at the mock server before the page starts.
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val app = RuntimeEnvironment.getApplication()
        locateDevice(app)
        // Handing the shadow a set kept here lets the test see the geofence's pending intent and
        // fire it later.
        val geofences = mutableSetOf<PendingIntent>().also { ShadowLocationServices.geofences = it }
        val page = WebPage.start()
        // Counts the start requests for the tracking service recorded on the app, which should go
        // from 1 to 2 over the test.
        fun trackingStarts() = shadowOf(app).allStartedServices.count { it.component?.className == LocationTrackingService::class.java.name }

        // The page turns family location sharing on: the tracking service starts
        page.call(page.create("families"), "activeService", JSONObject().put("installation", "123").put("token", "T"))
        assertTrue(MainScreenStart.until { trackingStarts() == 1 })
        // Robolectric records the start but does not run the service, so the test builds and
        // starts one instance itself.
        val service = Robolectric.buildService(LocationTrackingService::class.java).create().startCommand(0, 1)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Waits until the service has asked for GPS updates, so that the simulated fix below
        // reaches a listener.
        assertTrue(MainScreenStart.until { locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() })

        // The phone reports where it is and stays there: the service places the wake geofence and stops
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.38791; longitude = 2.16992; accuracy = 12f; time = System.currentTimeMillis()
        })
        var waited = 0L
        // Polls for at most 80 rounds, since waited grows by 5 up to 400, each with a 20 ms sleep.
        // The loop stops as soon as the service has stopped itself.
        while (!shadowOf(service.get()).isStoppedBySelf && waited < 400) { MainScreenStart.idle(5); waited += 5; Thread.sleep(20) }
        assertTrue(shadowOf(service.get()).isStoppedBySelf && geofences.size == 1)
        // Destroying the instance ends it, as the system would after stopSelf.
        service.destroy()

        // Play services fires the geofence's pending intent on the exit
        val geofence = Geofence.Builder().setRequestId("wake").setCircularRegion(41.38791, 2.16992, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build()
        val parcel = Parcel.obtain().apply { (geofence as Parcelable).writeToParcel(this, 0) }
        // Sending the captured pending intent delivers it to the app's receiver in the same way
        // the location services would.
        geofences.single().send(app, 0, Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
            .putExtra("com.google.android.location.intent.extra.triggering_location",
                Location("gps").apply { latitude = 41.3895; longitude = 2.16992 }))

        // A second start request shows that the exit woke the tracking service.
        assertTrue(MainScreenStart.until { trackingStarts() == 2 })
        server.shutdown()
    }
}
