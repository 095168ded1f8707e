/*
 * Drives the walk-with-me widget's SOS protocol from a fresh app start in each test, with a
 * located device, exact alarms and a MockWebServer for GraphQL. The countdown's end is fired
 * through its scheduled alarm and must post the SOS mutation with the device's location. The other
 * tests set the protocol's status directly, as if an earlier process had drawn it, and check
 * immediate activation, cancelling, a widget update and the drawn timers. After each test the
 * server stops and the protocol's static instance is cleared.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Chronometer
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
import com.jallatec.mymobile.android.refactor.main.locateDevice
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.concurrent.TimeUnit

// In name order, so the end of the SOS countdown runs first in this new process: some of the app's
// singletons outlive a test
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(
    application = JallatecApplication::class,
    shadows = [ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"],
)
class SosWalkWithMeWidgetProtocolFromStartTest {

    /**
     * Each test instance starts its own server at construction.
     */
    private val graphQL = MockWebServer().apply { start() }

    @After
    fun stop() {
        graphQL.shutdown()
        // The next test is a new start of the app, with a new SOS protocol of the widget
        SosWalkWithMeWidgetProtocol::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theEndOfTheWidgetsSosCountdownSendsTheSosWithTheDevicesLocation() {
        val app = RuntimeEnvironment.getApplication()
        locateDevice(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Allowing exact alarms lets the countdown schedule the alarm that this test then fires.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // One OK reply is queued for the single SOS request expected.
        graphQL.enqueue(MockResponse().setBody("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}"""))
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())

        // The widget's SOS button starts the countdown; its alarm going off ends it
        WalkWithMeWidgetProvider().onReceive(app, Intent("SOS_CLICKED_OWA").setClass(app, WalkWithMeWidgetProvider::class.java))
        // Sending the alarm's PendingIntent ends the countdown at once; !! fails if nothing was
        // scheduled.
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()

        // A zero timeout returns null when no request has arrived yet.
        var sos = graphQL.takeRequest(0, TimeUnit.SECONDS)
        // Up to 200 rounds of 50 ms of looper time plus a 200 ms wait, about 50 s in all, before
        // sos stays null and !! fails.
        repeat(200) { if (sos == null) { WebPage.idle(Duration.ofMillis(50)); sos = graphQL.takeRequest(200, TimeUnit.MILLISECONDS) } }
        val body = sos!!.body.readUtf8()
        // The body must hold the mutation name and both figures of the device's location.
        assertTrue(body, body.contains("mkSendRedButtonSos") && body.contains("41.38791") && body.contains("2.16992"))
    }

    @Test
    fun theUpdateAWidgetButtonSendsIsNotAnsweredWithAnotherWhileLocationIsOff() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the status directly draws nothing; updateWidget then sends exactly one
        // broadcast, which single() takes before the list is cleared.
        app.sosWalkWithMeWidgetProtocol.status = "sosActive"
        WalkWithMeWidgetProvider().updateWidget(app)
        val update = shadowOf(app).broadcastIntents.single()
        shadowOf(app).clearBroadcastIntents()

        // locateDevice is not called here, so location is off; feeding the update back must not
        // send another broadcast.
        WalkWithMeWidgetProvider().onReceive(app, update)
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }

    /**
     * Sends the action to the provider as an explicit intent, as a widget tap does.
     */
    private fun tap(action: String) = RuntimeEnvironment.getApplication().let { app ->
        WalkWithMeWidgetProvider().onReceive(app, Intent(action).setClass(app, WalkWithMeWidgetProvider::class.java))
    }

    /** The widget shows the SOS countdown that a process before this one drew. */
    private fun countingDown() = RuntimeEnvironment.getApplication().apply {
        locateDevice(this)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())
        // The status is set directly, so nothing was drawn for the countdown in this process.
        sosWalkWithMeWidgetProtocol.status = "sosCount"
    }

    @Test
    fun theWidgetsImmediateAlertStartsTheSosInAProcessThatNeverDrewTheCountdown() {
        val app = countingDown()
        tap("SOS_INMEDIATE_ACTIVATION_OWA")
        assertEquals("sosActive", app.sosWalkWithMeWidgetProtocol.status)
    }

    @Test
    fun theWidgetsSosCountdownIsCancelledInAProcessThatNeverDrewIt() {
        val app = countingDown()
        tap("SOS_CANCEL_COUNTDOWN_OWA")
        assertEquals("inactive", app.sosWalkWithMeWidgetProtocol.status)
    }

    @Test
    fun theWalkIsDrawnCountingDownInAProcessThatNeverCountedIt() {
        val app = RuntimeEnvironment.getApplication()
        locateDevice(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        EndpointHandler.setGqlEndpoint(graphQL.url("/graphql").toString())
        val widget = WalkWithMeWidgetProvider().apply { onEnabled(app) }
        widget.guardianTokenUseCase.setGuardianToken("token")
        widget.widgetAccompanyingUseCase.isWidgetAccompanyingActivated = true
        val widgets = shadowOf(AppWidgetManager.getInstance(app))

        widget.walkWithMeWidgetProtocol.status = "extended"
        // createWidgets makes two widgets with the guardian layout; [1] takes the second, whose
        // view shows what the provider drew for the status.
        val end = widgets.getViewFor(widgets.createWidgets(WalkWithMeWidgetProvider::class.java, R.layout.widget_guardian, 2)[1])
            .findViewById<Chronometer>(R.id.acompanameTimerEnd)!!
        // In "extended" status the end timer is shown and counts down.
        assertEquals(View.VISIBLE, end.visibility)
        assertTrue(end.isCountDown)

        widget.walkWithMeWidgetProtocol.status = "active"
        // The walk ends 600,000 ms, that is ten minutes, after now on the elapsed-realtime clock.
        widget.widgetAccompanyingUseCase.widgetAccompanyingEndTrackingDate = SystemClock.elapsedRealtime() + 600_000
        val timer = widgets.getViewFor(widgets.createWidgets(WalkWithMeWidgetProvider::class.java, R.layout.widget_guardian, 2)[1])
            .findViewById<Chronometer>(R.id.acompanameTimer)!!
        assertTrue(timer.isCountDown)
        // The timer counts down to that same end, so its base equals the end date.
        assertEquals(widget.widgetAccompanyingUseCase.widgetAccompanyingEndTrackingDate, timer.base)
    }
}
