package com.jallatec.mymobile.android.refactor.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app's start as the whole-app tests drive it: a phone that ran the app before (an ANDROID_ID,
 * a chosen language) launches the main screen, whose web view page reaches the app through the JS
 * bridge.
 */
object MainScreenStart {

    /** The last launched main screen's lifecycle, to send it to the background and back. */
    lateinit var controller: ActivityController<MainOwaActivity>

    fun launch(intent: Intent? = null): MainOwaActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
        controller = Robolectric.buildActivity(MainOwaActivity::class.java, intent)
        val activity = controller.create().start().postCreate(null).resume().get()
        idle(5)
        return activity
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets the main thread and the app's background threads run until [done] holds (at most 20 s). */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return done()
    }

    /** Posts a message from the page, lets the app answer and returns the last script it ran. */
    fun post(activity: MainOwaActivity, message: String, seconds: Long = 1): String? {
        val webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
        (webView.getJavascriptInterface(JsBridge.NAME) as JsBridge).postMessage(message)
        idle(seconds)
        return webView.lastEvaluatedJavascript
    }
}
