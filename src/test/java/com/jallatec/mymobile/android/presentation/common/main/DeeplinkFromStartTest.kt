/*
 * Robolectric test that opens MainOwaActivity with a view link to a web app path while logged out.
 * It waits for the loader to clear, checks that the login screen is up, and then logs in through
 * the demo login. Last, it checks that a script sent to the WebView carries a redirect to the
 * linked path. MainScreenStart launches the activity, posts the message and polls conditions.
 * ScriptsShadowWebView exposes the scripts the WebView was given.
 */
package com.jallatec.mymobile.android.presentation.common.main

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.refactor.login.ui.LoginFragment
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import com.jallatec.mymobile.android.refactor.main.ScriptsShadowWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The ScriptsShadowWebView shadow replaces the WebView's own, so Shadow.extract can read back the
 * scripts the activity runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class, shadows = [ScriptsShadowWebView::class])
class DeeplinkFromStartTest {

    @Test
    fun aLinkOpenedWhileLoggedOutShowsTheLoginAndReachesTheWebAppAfterTheLogin() {
        // setClassName makes the intent explicit, so the link goes to MainOwaActivity itself and
        // not through intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/owa-static/alarms"))
            .setClassName(RuntimeEnvironment.getApplication(), MainOwaActivity::class.java.name)
        val activity = MainScreenStart.launch(link)
        MainScreenStart.post(activity, """[1,"create",["session"]]""")
        // single() needs the loader state's replay cache to hold exactly one value, and that value
        // must be None.
        assertTrue(MainScreenStart.until { activity.appLoaderManager.loaderState.replayCache.single() == AppLoaderType.None })
        // A visible fragment container is the sign that a native screen, here the login, is in
        // front of the web content.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vFragmentContainer)!!.visibility)

        // The user logs in (the demo login, which asks no server)
        val host = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer) as NavHostFragment
        (host.childFragmentManager.fragments.first { it is LoginFragment } as LoginFragment).authenticateDemoEvent()
        // getOrThrow fails the test if the activity has no WebView, and Shadow.extract returns the
        // shadow bound to that instance.
        val scripts = Shadow.extract<ScriptsShadowWebView>(activity.webViewManager.getWebView().getOrThrow()).scripts
        // The test passes once any script mentions both a redirect and /alarms, which shows the
        // deep link outlived the login.
        assertTrue(MainScreenStart.until { scripts.any { it.contains("redirect") && it.contains("/alarms") } })
    }
}
