package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.jallatec.mobile.camlib.cameraclient.CameraService
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * The web page's side of the camera jobs, from the app's start: the camera cloud stand-in holds
 * two cameras, the manifest's content providers are created, the main screen runs and the page
 * talks to the xsCameras service through the bridge.
 */
class CamerasWebPage {
    val activity: MainOwaActivity
    private val webView: ShadowWebView
    private val bridge: JsBridge
    private var nextId = 1
    private var instance = 0

    init {
        System.setProperty(CameraService.CAMERAS_PROPERTY, "$SERIAL:SNH-C6415BN,SD6410:SNH-P6410BN")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
        // Android creates the manifest's content providers as the app's process starts (ML Kit starts
        // through its own); Robolectric creates none. The libraries' singletons they start outlive a
        // test, so they start with the first page of the test JVM, its process.
        if (!providersStarted) app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        providersStarted = true
        activity = Robolectric.buildActivity(MainOwaActivity::class.java).create().start().postCreate(null).resume().get()
        idle(5)
        webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
        bridge = webView.getJavascriptInterface(JsBridge.NAME) as JsBridge
    }

    /** Creates an instance of the service; its id is the creation's answer. */
    fun create(service: String) {
        val reply = post("\"create\",[\"$service\"]")
        instance = Regex("""\[\d+,1,(\d+)""").find(reply)!!.groupValues[1].toInt()
    }

    /** Calls method of the created service and answers the page's receiver call. */
    fun call(method: String, args: String) = post("\"message\",[$instance,\"$method\",$args]")

    /** Connects the service to the cloud with the cameras the page knows. */
    fun setAllCameras() = call("setAllCameras",
        """{"cameras":[{"brand":"SAMSUNG","alias":"Hall","serial":"$SERIAL","password":"pw"},""" +
            """{"brand":"SAMSUNG","alias":"Garden","serial":"SD6410","password":"pw"}],"xmpp":{"user":"u","password":"p"}}""")

    fun post(message: String): String {
        bridge.postMessage("[${nextId++},$message]")
        idle(1)
        return "${webView.lastEvaluatedJavascript}"
    }

    fun lastScript() = "${webView.lastEvaluatedJavascript}"

    fun lastId() = nextId - 1

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    companion object {
        const val SERIAL = "ZC6415"
        private var providersStarted = false
    }
}
