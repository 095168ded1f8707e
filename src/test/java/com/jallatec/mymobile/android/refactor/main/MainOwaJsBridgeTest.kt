package com.jallatec.mymobile.android.refactor.main

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class MainOwaJsBridgeTest {

    @Test
    fun aPingFromTheWebAppIsAnsweredThroughTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        // A phone always has an ANDROID_ID (the cache rollout reads it); Robolectric's settings start without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A language chosen on an earlier run, so the main screen goes to the login and warms up the web view
        app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
        val activity = Robolectric.buildActivity(MainOwaActivity::class.java)
            .create().start().postCreate(null).resume().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(5))

        val webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
        val bridge = webView.getJavascriptInterface(JsBridge.NAME) as JsBridge
        bridge.postMessage("""[1,"create",["ping"]]""")
        looper.idleFor(Duration.ofSeconds(1))
        // The reply names the message id and status 1 (OK); the creation answers with the instance id
        assertReply(webView.lastEvaluatedJavascript, "[1,1,")

        bridge.postMessage("""[2,"message",[1,"ping",null]]""")
        looper.idleFor(Duration.ofSeconds(1))
        assertReply(webView.lastEvaluatedJavascript, "[2,1,")
    }

    private fun assertReply(script: String?, contents: String) =
        assertTrue("$script", "$script".startsWith("window.${JsBridge.RECEIVER}([\"mr\",$contents"))
}
