/*
 * Runs the real application and main activity under Robolectric, points the app's GraphQL endpoint
 * at a local MockWebServer, and drives the SIP full-screen player from navigation to leaving. The
 * server answers each request as a running session-1 and records finish requests; an event bus
 * listener records snapshot requests; SipEngine plays camera S1 on the app's repository. Each step
 * acts through the fragment's binding or the back dispatcher, then waits with the local pumpUntil,
 * which advances the main looper's clock while background threads run.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.js.TakeSnapshotEvent
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine.playCamera
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import de.halfbit.tinybus.Subscribe
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class SipFullScreenFragmentFromStartTest {

    /** The GraphQL API: the session is running until the player finishes it. */
    private val finishes = CopyOnWriteArrayList<String>()
    /**
     * Started when the test instance is built so its URL can be given to EndpointHandler; the
     * dispatcher runs on the server's own threads, which is why the lists it writes are
     * copy-on-write and read from the test thread.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once, and the same string is used both for routing and as the
                // recorded finish.
                val body = request.body.readUtf8()
                return MockResponse().setBody(
                    if ("FinishStreamingArlo" in body) {
                        finishes += body
                        """{"data":{"xSFinishStreamingArloCustom":{"res":"OK","msg":""}}}"""
                    } else {
                        """{"data":{"xSGetStreamingSession":{"res":"OK","msg":"","streamingSessionInfo":{"sessionId":"session-1"}}}}"""
                    }
                )
            }
        }
        start()
    }

    private val snapshots = CopyOnWriteArrayList<String>()
    private val snapshotListener = object {
        @Subscribe
        fun onEvent(event: TakeSnapshotEvent) {
            snapshots += event.serial
        }
    }

    /** Runs the app's main thread, its clock too, until [done] holds. */
    private fun pumpUntil(done: () -> Boolean) {
        // 20 second wall-clock limit; each round moves the main looper's clock 50 ms and then
        // sleeps 5 ms so the IO threads, the call and the mock server can make progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Fails the test if the deadline passed before done() became true.
        assertTrue(done())
    }

    @Test
    fun theFullScreenPlayerMutesCapturesAndTellsTheServerWhenLeft() {
        val app = RuntimeEnvironment.getApplication()
        // The device id and stored preferences are set before the activity is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
        // The app's GraphQL requests go to the mock server's /graphql path.
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val activity = Robolectric.buildActivity(MainOwaActivity::class.java)
            .create().start().postCreate(null).resume().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Five seconds of main-looper time for startup work to settle before navigating.
        looper.idleFor(Duration.ofSeconds(5))
        // The repository the app itself uses, so the played camera and the player share its
        // sessions.
        val repository = SipEngine.appRepository(app)
        OWAEventBus.register(snapshotListener, OwaSubscriberType.Cameras())

        // The web page's startStreaming for an Arlo camera ends here, in the full mode
        Navigation.findNavController(activity, R.id.vFragmentContainer).navigate(R.id.fullModeGraph)
        looper.idleFor(Duration.ofSeconds(1))
        val label = DeviceLabel.of("S1")
        // The camera is played before the player is opened, so the call has a peer to reach.
        CoroutineScope(Dispatchers.IO).playCamera(repository, label)
        activity.navigateToSipStreaming(
            CameraInfo(model = "ORION", serial = "S1", cameraAlias = "Hall", allowTakeSnapshot = true),
            SipStreamingTicket("1234", "session-1", "localhost", 5061, "secret"),
        )
        // A lambda rather than a value: the fragment does not exist yet and goes away again on
        // leaving, so each check looks it up afresh through the nested primary navigation
        // fragments.
        val fragment = { activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as? SipFullScreenFragment }
        pumpUntil { fragment()?.viewModel?.uiState?.value?.isLive == true }
        val binding = { fragment()!!.binding }

        // Mute: the call's audio reaches the speaker once unmuted
        pumpUntil { binding().btnMute.isVisible }
        binding().btnMute.performClick()
        // Reaches the live call through the repository's session for S1 so its audio media can be
        // inspected.
        val call = repository.activeSessions[label]!!.account!!.peekCall()!!
        pumpUntil { call.getAudioMedia(0).sinks.isNotEmpty() }

        // Snapshot: the capture request goes out for this camera
        binding().controlCaptureLayout.performClick()
        pumpUntil { snapshots.isNotEmpty() }
        // Exactly one capture request, carrying the camera's serial S1.
        assertEquals("S1", snapshots.single())

        // Leaving tells the server the stream ended and closes the player
        activity.onBackPressedDispatcher.onBackPressed()
        // Both must hold: a finish request reached the server and no SipFullScreenFragment is the
        // primary navigation fragment any more.
        pumpUntil { finishes.isNotEmpty() && fragment() == null }
        // The recorded body doubles as the failure message, and it must name session-1.
        assertTrue(finishes.single(), "session-1" in finishes.single())
        // Unregistered so this listener receives no events after the test.
        OWAEventBus.unregister(snapshotListener, OwaSubscriberType.Cameras())
    }
}
