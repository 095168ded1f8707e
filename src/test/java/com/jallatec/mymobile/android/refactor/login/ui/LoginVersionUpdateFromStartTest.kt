/*
 * Starts the app as if Spain had been chosen on an earlier run, with a remote config default whose
 * minimum version for ES is 99.0, and waits for the version update dialog. The activity is
 * launched here instead of through start(), so the language selector is skipped and host is never
 * set.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.content.Context
import android.provider.Settings
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginVersionUpdateFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aNeededUpdateShowsItsDialogAtStart() {
        // Defaults are set before the activity is built, so the start-up check can read them; the
        // test expects 99.0 to be above the app's own version.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_config" to """{"AppMinVersionNeeded_AND":{"ES":"99.0"}}"""))
        // A phone that chose Spain before: the login is the first screen
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The stored language, country and migration_ended values make the login the first screen,
        // as the comment above says.
        context.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "es").putString("country", "ES").putString("migration_ended", "true").commit()
        // Paused as in LoginFromStart.start(), since the loader animates without end.
        ShadowChoreographer.setPaused(true)
        // Assigned so that waitFor() and texts() can read this activity's semantics; destination()
        // would throw, because host stays uninitialised.
        app.activity = Robolectric.buildActivity(MainOwaActivity::class.java).setup().visible().get()
        app.waitFor("the update dialog") { "Version needed title" in app.texts() }
    }
}
