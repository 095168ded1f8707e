/*
 * Runs two start-to-end checks of the unprotected-home watch with the real application graph under
 * Robolectric. The first stores a watched home in UnprotectedRepository, gives the phone an
 * ANDROID_ID and a validated network, then broadcasts a geofence exit to
 * UnprotectedGeofenceReceiver with the extras Play services puts on it. It expects the work
 * started from that broadcast to post a GraphQL request naming the token and OUT to a
 * MockWebServer. The second calls the web page's activeService without location permission and
 * expects the stored token, id and geofence to remain.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import app.di.AppComponentImpl
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.android.gms.location.Geofence
import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class UnprotectedHomeExitFromStartTest {

    @Test
    fun leavingAnUnprotectedHomeRunsTheWorkerThatSendsTheEvent() {
        // The server holds one queued reply, enough for the single event request the exit should
        // send.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("""{"data":null}""")); start() }
        // Points GraphQL at the mock server before the broadcast, so the event request lands on
        // it.
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val app = RuntimeEnvironment.getApplication() as JallatecApplication
        // A home the web app put under watch: its geofence token and installation
        val repository = (app.component as AppComponentImpl).unprotectedRepository.get() as UnprotectedRepository
        // The token map links the geofence request id T1 to installation 123; the geofence entry
        // repeats both and gives the circle that the exit location lies just outside of.
        repository.setUnprotectedTokens("""{"T1":"123"}""")
        repository.setUnprotectedGeofences("""[{"token":"T1","user":"u","installation":"123","longitude":"2.1","latitude":"41.3","radius":"500"}]""")

        // A phone has an ANDROID_ID, and its active network is connected and validated
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric gives the network no capabilities by default; INTERNET and VALIDATED on the
        // active network make code that checks for a usable connection see one.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // Play services fires the geofence's pending intent on the exit
        val geofence = Geofence.Builder().setRequestId("T1").setCircularRegion(41.3, 2.1, 500f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build()
        // The geofence list extra carries each geofence as marshalled Parcel bytes, so the built
        // geofence is written to a Parcel first.
        val parcel = Parcel.obtain().apply { (geofence as Parcelable).writeToParcel(this, 0) }
        app.sendBroadcast(
            Intent(app, UnprotectedGeofenceReceiver::class.java)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
                .putExtra("com.google.android.location.intent.extra.triggering_location",
                    Location("gps").apply { latitude = 41.31; longitude = 2.1 }),
        )

        // The event is sent off the test thread, so the test waits through MainScreenStart.until
        // for the server to count a request instead of reading it at once.
        assertTrue(MainScreenStart.until { server.requestCount > 0 })
        val body = server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8()
        // Passing the body as the message shows the sent request if the token or the exit
        // direction is missing.
        assertTrue(body, body.contains("T1") && body.contains("OUT"))
        server.shutdown()
    }

    /**
     * Checks that turning the watch on again without location permission leaves every stored piece
     * of it in place.
     */
    @Test
    fun reActivatingAWatchedHomeWithoutLocationPermissionKeepsItStored() {
        val page = WebPage.start()
        val app = RuntimeEnvironment.getApplication() as JallatecApplication
        val repository = (app.component as AppComponentImpl).unprotectedRepository.get() as UnprotectedRepository
        repository.setUnprotectedTokens("""{"T1":"123"}""")
        // An id is stored too, so the checks below can tell whether activation kept or dropped
        // each of the three stores.
        repository.setUnprotectedIds("""{"T1":17120000}""")
        repository.setUnprotectedGeofences("""[{"token":"T1","user":"u","installation":"123","longitude":"2.1","latitude":"41.3","radius":"500"}]""")

        // The web app turns the watch on again while the phone has no location permission
        val arguments = JSONObject("""{"token":"T1","user":"u","installation":"123","geofencing":{"longitude":"2.1","latitude":"41.3","radius":"500"}}""")
        // Calls activeService on an unprotectedHome object the page creates, with the same token,
        // installation and circle already stored.
        page.call(page.create("unprotectedHome"), "activeService", arguments)
        // Runs the work the call posted for a second before the stores are read.
        WebPage.idle(java.time.Duration.ofSeconds(1))

        // The stored tokens are the failure message, so a dropped token shows what was left.
        assertTrue(repository.getUnprotectedTokens(), repository.getUnprotectedTokens().contains("T1"))
        assertTrue(repository.getUnprotectedGeofences().contains("T1") && repository.getUnprotectedIds().contains("17120000"))
    }
}
