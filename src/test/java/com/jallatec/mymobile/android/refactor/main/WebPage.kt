package com.jallatec.mymobile.android.refactor.main

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import org.json.JSONArray
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started from its launcher screen on a phone that chose its language before, and the web
 * page talking to it through the JS bridge: each call waits for its ["mr", [id, status, data]] reply.
 */
class WebPage(val activity: MainOwaActivity) {

    private val webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
    private val bridge = webView.getJavascriptInterface(JsBridge.NAME) as JsBridge
    private var nextId = 100

    /** Creates the service or command [name]; its instance id. */
    fun create(name: String): Int = send("create", JSONArray().put(name)).getInt(2)

    /** Calls [method] of instance [instance]; the reply [id, status, data]. */
    fun call(instance: Int, method: String, arguments: Any?): JSONArray =
        send("message", JSONArray().put(instance).put(method).put(arguments))

    /** Calls [method] of instance [instance] without waiting, for a method that sends no reply. */
    fun post(instance: Int, method: String, arguments: Any?) {
        post("message", JSONArray().put(instance).put(method).put(arguments))
    }

    private fun post(type: String, arguments: JSONArray): Int {
        val id = nextId++
        bridge.postMessage(JSONArray().put(id).put(type).put(arguments).toString())
        return id
    }

    private fun send(type: String, arguments: JSONArray): JSONArray {
        val id = post(type, arguments)
        val reply = "window.${JsBridge.RECEIVER}([\"mr\",[$id,"
        repeat(400) {
            idle(Duration.ofMillis(50))
            val script = webView.lastEvaluatedJavascript
            if (script != null && script.startsWith(reply)) {
                return JSONArray(script.removePrefix("window.${JsBridge.RECEIVER}(").removeSuffix(")")).getJSONArray(1)
            }
            Thread.sleep(10)
        }
        fail("no reply to $type $arguments; last: ${webView.lastEvaluatedJavascript}")
        throw AssertionError()
    }

    companion object {
        fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

        fun start(): WebPage {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
                .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
            val activity = Robolectric.buildActivity(MainOwaActivity::class.java)
                .create().start().postCreate(null).resume().get()
            idle(Duration.ofSeconds(5))
            return WebPage(activity)
        }
    }
}
