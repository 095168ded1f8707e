/*
 * Launches the app from its main screen and walks through the dev menu, the TalvoNor dashboard and
 * the trip history under Robolectric. One MockWebServer answers both the SDK requests and the
 * GraphQL endpoint. Its dispatcher records each /graphql request body and answers any other path
 * with a user id and token. MainScreenStart.until is used three times to wait: for the dashboard
 * buttons to be wired, for the created trip to appear in the finished-trips text, and for a
 * recorded GraphQL body with the send operation and that trip id.
 */
package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.view.View
import android.widget.TextView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.dortelor.sdk.authentication.ApiEndpoints
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start, the dev menu's TalvoNor test opens the dashboard (the SDK's backend and the GraphQL
 * API played on localhost); a fake trip made there is listed in the history, whose send button
 * sends it to the GraphQL API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class TalvoNorHistoryFromStartTest {

    /**
     * CopyOnWriteArrayList because the server thread adds bodies while the test thread reads them.
     */
    private val graphQl = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/graphql")) MockResponse().setBody("""{"data":null}""").also { graphQl.add(request.body.readUtf8()) }
                else MockResponse().setBody("""{"user_id":"dort-user-42","token":"t"}""")
        }
        start()
        // Points the SDK base URL property at this server.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFakeTripOfTheDashboardIsSentByTheHistorysSendButton() {
        val activity = MainScreenStart.launch()
        // Set before the dev menu is opened, so the later trip send reaches this server.
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        activity.presenter.onDevMenuAccessGranted()
        MainScreenStart.idle(1)
        // Exactly one DevMenu fragment is expected; its TalvoNor test button starts the dashboard,
        // which is then built from the next started intent.
        activity.supportFragmentManager.fragments.filterIsInstance<DevMenu>().single().binding.btnTalvoNorTest.performClick()
        val dashboard = Robolectric.buildActivity(TalvoNorActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The SDK user is created: the dashboard's buttons are wired
        val userContext = dashboard.findViewById<View>(R.id.button_usercontext)!!
        assertTrue(MainScreenStart.until { userContext.hasOnClickListeners() })
        dashboard.findViewById<View>(R.id.button_create_fake_trip)!!.performClick()

        userContext.performClick()
        // Clicking the user-context button started the history screen, which is built here from
        // that intent.
        val history = Robolectric.buildActivity(TalvoNorHistoryActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val finished = history.findViewById<TextView>(R.id.tv_talvonor_finished_trips)!!
        // The created trip's id must appear in the finished-trips text before sending.
        assertTrue(MainScreenStart.until { finished.text.contains("6347ece8") })
        history.findViewById<View>(R.id.sendTrips)!!.performClick()
        // A recorded body must name the xSSendTalvoNorTripEvent operation and carry the trip id.
        assertTrue(MainScreenStart.until { graphQl.any { it.contains("xSSendTalvoNorTripEvent") && it.contains("6347ece8") } })
    }
}
