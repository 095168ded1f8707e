package com.jallatec.mymobile.android.hybrid.interop.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jallatec.mymobile.android.hybrid.interop.message.JsToNativeMessage
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsMessage
import com.jallatec.mymobile.android.refactor.NewBaseWebMixin
import org.json.JSONException

/**
 * The JavaScript interface of the web app's WebView. The page sends each message as the text
 * [id, type, arguments] to window.[NAME].postMessage; responses (["mr",...]) and events (["m",...])
 * go back to window.[RECEIVER] through evaluateJavascript. Messages are handled on the main thread
 * by the handler made from the current mixin; until then they are dropped.
 */
class JsBridge(private val webView: WebView) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var messageHandler: InterOpMessageHandler? = null

    init {
        webView.addJavascriptInterface(this, NAME)
    }

    /** Binds the bridge to the mixin's services and commands, ending those of a previous one. */
    fun createMessageHandler(mixin: NewBaseWebMixin) {
        messageHandler?.dispose()
        messageHandler = InterOpMessageHandler(mixin.getInteropManifest(), mixin.getActivity(), this)
    }

    @JavascriptInterface
    fun postMessage(data: String) {
        mainHandler.post {
            val message = try {
                JsToNativeMessage.parse(data)
            } catch (e: JSONException) {
                return@post
            } catch (e: ClassCastException) {
                return@post
            }
            messageHandler?.handle(message)
        }
    }

    fun send(message: NativeToJsMessage) {
        val script = "window.$RECEIVER(${message.toJsonString()})"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null)
        } else {
            mainHandler.post { webView.evaluateJavascript(script, null) }
        }
    }

    fun dispose() {
        messageHandler?.dispose()
        messageHandler = null
        webView.removeJavascriptInterface(NAME)
    }

    companion object {
        const val NAME = "nativeInterOp"
        const val RECEIVER = "onNativeInterOpMessage"
    }
}
