/*
 * Checks that, while the main screen is stopped, a tapped push notification and an opened deep
 * link each reach the web page as a script run in its web view. The test first logs in through
 * sendNotifyEvents, hands the page's session the token, and creates the page's xsPush instance.
 * ScriptsShadowWebView records every evaluated script. Each trip to the background pauses and
 * stops the activity through MainScreenStart.controller and brings it back with newIntent, restart
 * and resume. MainScreenStart.until then polls the recorded scripts for up to 20 s.
 */
package com.jallatec.mymobile.android.refactor.main

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.firebase.messaging.RemoteMessage
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.refactor.push.PUSH_TYPE_KEY
import com.jallatec.mymobile.android.refactor.push.PushMessageReceiverService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Registered for the whole test, so every WebView created in it records its scripts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class, shadows = [ScriptsShadowWebView::class])
class BackgroundReturnFromStartTest {

    @Test
    fun aPushTappedAndAWidgetLinkOpenedWhileInTheBackgroundReachThePage() {
        val app = RuntimeEnvironment.getApplication()
        // The notification posted by the push service is read back below, so the permission to
        // post notifications is granted before anything runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = WebPage(MainScreenStart.launch())
        val activity = page.activity
        // A login that the page's session service takes, and the session token the page hands over
        val token = "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1In0.c2ln"
        val session = page.create("session")
        // Hands the activity a response in the CORRECT_LOGIN state that carries the token, as if a
        // login had just finished.
        activity.sendNotifyEvents(
            LoginResponseData("user", "1", "gb", "en", "", token, "refresh", false, false, true, "", LoginResponseState.CORRECT_LOGIN, true),
            "",
        )
        // runBlocking reads the first value of the isLoggedIn flow, because until() takes a plain
        // predicate; false for 20 s fails the test.
        assertTrue(MainScreenStart.until { runBlocking { activity.sessionManager.isLoggedIn.first() } })
        // The token is passed as hash, which is the same value the login response carried.
        page.call(session, "updateAccessTokens", JSONObject().put("hash", token).put("refreshToken", "refresh"))
        page.create("xsPush")
        // The list grows with every later script, so the checks below see scripts that run after
        // the activity returns.
        val scripts = Shadow.extract<ScriptsShadowWebView>(activity.webViewManager.getWebView().getOrThrow()).scripts

        // In the background a push arrives; its notification is tapped
        MainScreenStart.controller.pause().stop()
        // The service is built and given the message directly. The data's PUSH_TYPE_KEY value is
        // NOT, and it carries an id and a title.
        Robolectric.buildService(PushMessageReceiverService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(PUSH_TYPE_KEY to "NOT", "id" to "N7", "title" to "Alarm")).build())
        // single() fails if no notification was posted or if more than one was.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Delivers the notification's saved content intent as tapping it would, then restarts and
        // resumes the stopped activity.
        MainScreenStart.controller.newIntent(shadowOf(notification.contentIntent).savedIntent).restart().resume()
        assertTrue(MainScreenStart.until { scripts.any { it.contains("pushMessageReceived") } })

        // In the background again, the widget's link is opened
        MainScreenStart.controller.pause().stop()
        // Only the intent's data path is set; the page must then run a script containing both
        // redirect and /guardian.
        MainScreenStart.controller.newIntent(Intent(app, MainOwaActivity::class.java).setData(Uri.parse("/owa-static/guardian")))
            .restart().resume()
        assertTrue(MainScreenStart.until { scripts.any { it.contains("redirect") && it.contains("/guardian") } })
    }
}

/** The web view as the page sees it: every script the app runs in it, in order. */
@Implements(WebView::class)
class ScriptsShadowWebView : ShadowWebView() {
    /**
     * Scripts are kept in the order evaluateJavascript received them.
     */
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
        // Calling super keeps Robolectric's own handling, such as lastEvaluatedJavascript, which
        // MainScreenStart.post returns.
        super.evaluateJavascript(script, callback)
    }
}
