/*
 * Starts the main screen, creates the session command from the page and hides the login, so that
 * the web view is shown. The page then deletes the credentials. The test checks that the app
 * returns to the native login: the loader state is None, the fragment container is visible and the
 * web view is gone.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services

import android.view.View
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class SessionServiceFromStartTest {

    @Test
    fun deletingTheCredentialsFromThePageReturnsToTheLoginWithTheLoaderGone() {
        val activity = MainScreenStart.launch()
        val webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
        // Reads the visibility of a view by id; the !! fails the test if the layout lacks that
        // view.
        val view = { id: Int -> activity.findViewById<View>(id)!!.visibility }
        MainScreenStart.post(activity, """[1,"create",["session"]]""")
        // The web app took over from the login
        MainScreenStart.post(activity, """[2,"message",[1,"hideLogin",null]]""")
        assertEquals(View.VISIBLE, view(R.id.webViewOwa))

        MainScreenStart.post(activity, """[3,"message",[1,"deleteCredentials",null]]""")
        // The deletion ends by reloading the web app on the main thread
        assertTrue(MainScreenStart.until { webView.reloadInvocations == 1 })
        // Runs the main looper for one more second, so the view changes posted alongside the
        // reload take effect.
        MainScreenStart.idle(1)
        // single() fails unless the loader state holds exactly one value, which must be None.
        assertEquals(AppLoaderType.None, activity.appLoaderManager.loaderState.replayCache.single())
        assertEquals(View.VISIBLE, view(R.id.vFragmentContainer))
        assertEquals(View.GONE, view(R.id.webViewOwa))
    }
}
