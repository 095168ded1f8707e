/*
 * Loads an in-app message's page over HTTP and draws it, either into a WebView the caller passes
 * or into a new WebView inside a popup centred over a parent view. Both entry points check their
 * Android arguments, then call fetchContent. fetchContent runs the request on OkHttp's thread and
 * posts the outcome through a main-looper Handler, so drawing and every callback happen on the
 * main thread.
 */
package com.oblazo.android.inapp.models

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupWindow
import com.oblazo.android.inapp.Utils.InAppUtils
import com.oblazo.android.inapp.Utils.PopUpUtils
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Shows an in-app: its page, fetched from its content URL, drawn in a WebView in place or in a
 * popup over a parent view.
 */
class InAppNotification {
    companion object {
        /**
         * Shared by every fetch, so all requests reuse one connection pool.
         */
        private val CLIENT = OkHttpClient()

        /** Tells no one; drawInApp needs a callback even when the caller gave none. */
        private val SILENT = object : ShowInAppCallback() {
            override fun onSuccess(inApp: InApp) {}
            override fun onFail(inAppCode: String?, view: View?, message: String?) {}
        }

        @JvmStatic
        fun showInApp(context: Context?, view: WebView?, inApp: InApp, showCallback: ShowInAppCallback?) {
            if (context == null || view == null) {
                showCallback?.onFail(inApp.schema.code, view, InAppErrorMessage.INAPP_SHOW_INAPP_ERROR.errorMessage)
                return
            }
            fetchContent(inApp, view, showCallback) { html ->
                InAppUtils.drawInApp(context, inApp, view, html, showCallback ?: SILENT)
                showCallback?.onSuccess(inApp)
            }
        }

        @JvmStatic
        fun showPopUp(context: Context?, parent: View?, inApp: InApp, closeIcon: ImageButton?, closeIconDisabled: Boolean,
                      showCallback: ShowInAppCallback?) {
            if (context == null || parent == null) {
                showCallback?.onFail(inApp.schema.code, null, InAppErrorMessage.INAPP_SHOW_POPUP_ERROR.errorMessage)
                return
            }
            // Built on the caller's thread before the fetch starts; the lambda later puts it into
            // the frame.
            val webView = WebView(context)
            fetchContent(inApp, null, showCallback) { html ->
                val scale = PopUpUtils.scalePopUp(inApp.schema.width.toFloat(), inApp.schema.height.toFloat())
                val frame = FrameLayout(context)
                frame.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // A positive schema size is scaled: width 300 with scale 1.5 gives 450 pixels. A
                // zero or negative width fills the parent, and such a height wraps the content.
                val width = if (inApp.schema.width > 0) (inApp.schema.width * scale).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
                val height = if (inApp.schema.height > 0) (inApp.schema.height * scale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                val popup = PopupWindow(frame, width, height, true)
                closeIcon?.let { icon ->
                    (icon.parent as? ViewGroup)?.removeView(icon)
                    icon.visibility = if (closeIconDisabled) View.GONE else View.VISIBLE
                    frame.addView(icon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
                    icon.setOnClickListener { popup.dismiss() }
                }
                // Any dismissal, by the icon or otherwise, passes the message to
                // addNewInAppToDismissForever when its properties ask for that.
                popup.setOnDismissListener {
                    if (inApp.properties.dismissForever) PopUpUtils.addNewInAppToDismissForever(context, inApp)
                }
                // Content is drawn before the popup is shown, and onSuccess is reported only after
                // showAtLocation returns.
                InAppUtils.drawInApp(context, inApp, webView, html, showCallback ?: SILENT)
                popup.showAtLocation(parent, Gravity.CENTER, 0, 0)
                showCallback?.onSuccess(inApp)
            }
        }

        /** Fetches the in-app's page off the main thread and hands it on on the main thread. */
        private fun fetchContent(inApp: InApp, view: WebView?, showCallback: ShowInAppCallback?, show: (String) -> Unit) {
            // Targets the main looper, so both outcomes reach callers on the main thread, whatever
            // thread OkHttp calls back on.
            val main = Handler(Looper.getMainLooper())
            val url = inApp.properties.contentUrl
            // A null or empty content URL fails without making a request.
            if (url.isNullOrEmpty()) {
                showCallback?.onFail(inApp.schema.code, view, InAppErrorMessage.INAPP_CONTENT_MESSAGE.errorMessage)
                return
            }
            CLIENT.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { showCallback?.onFail(inApp.schema.code, view, e.localizedMessage) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the background thread, and use closes the response. A
                    // non-2xx status or a missing body leaves html null, which is reported as a
                    // content failure.
                    val html = response.use { if (it.isSuccessful) it.body?.string() else null }
                    main.post {
                        if (html != null) show(html)
                        else showCallback?.onFail(inApp.schema.code, view, InAppErrorMessage.INAPP_CONTENT_MESSAGE.errorMessage)
                    }
                }
            })
        }
    }
}
