/*
 * Creates the shared web view on the first warmUp and remembers the last URL it was asked to load,
 * so repeated warm-ups with that URL don't reload it. A main-frame error clears that memory so the
 * next warm-up retries. Dial links and each new JS bridge go out through events, and load failures
 * go out through pageLoadErrors. Lifecycle calls forward to the web view when one exists and do
 * nothing otherwise. destroy resets every field, so the next warmUp starts from scratch.
 */
package com.jallatec.mymobile.android.refactor.webview

import android.app.DownloadManager
import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Keeps one web view for the whole app, so a page preloaded at startup is the one the main screen
 * shows. The web view sits on a context wrapper that each warm-up points at the caller's context.
 * Its cache is used when the remote config or the cache rollout switches it on; files the web app
 * offers are handed to the download manager.
 */
@PerApplication
class WebViewManagerImpl @Inject constructor(
    private val rolloutManager: RolloutManager,
    private val appConfigManager: AppConfigManager,
    private val downloadManager: DownloadManager?,
    private val webViewConfigurationHelper: WebViewConfigurationHelper,
    webViewCoroutineScopeManager: WebViewCoroutineScopeManager,
) : WebViewManager {

    /**
     * Load-error emissions run in this scope, because the web view client callbacks are not
     * coroutines.
     */
    private val scope = webViewCoroutineScopeManager.createWebViewScope(TAG)
    /**
     * With one spare buffer slot, emit returns at once when no collector is waiting. When nobody
     * subscribes at all, the error is dropped, since a SharedFlow without replay keeps nothing.
     */
    private val mutablePageLoadErrors = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val pageLoadErrors: SharedFlow<Unit> = mutablePageLoadErrors.asSharedFlow()
    private var bridge: JsBridge? = null
    // Each bridge is reported once, to whichever collector is there: a screen collecting again
    // after a stop keeps the handler it bound.
    private val addedBridges = Channel<JsBridge>(Channel.CONFLATED)
    /**
     * tryEmit below succeeds while the single buffer slot is free. If a collector lags and the
     * slot is full, a further dial link is dropped.
     */
    private val dialLinks = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 1)
    override val events: Flow<WebViewEvent> =
        merge(addedBridges.receiveAsFlow().map { WebViewEvent.JavascriptBridgeAdded(it) }, dialLinks)

    private var webView: WebView? = null
    private var contextWrapper: MutableContextWrapper? = null
    /**
     * Holds the URL last asked for, not one known to have loaded. Only a main-frame error or
     * destroy clears it.
     */
    private var loadedUrl: String? = null

    /**
     * Read only when the web view is created. A later change in config or rollout takes effect
     * only after destroy and a new warm-up.
     */
    private val isCacheEnabled: Boolean
        get() = appConfigManager.getCacheWebViewEnabledOrElse() || rolloutManager.isInsideCacheWebViewRollout

    override fun warmUp(context: Context, url: String) {
        // An existing web view is pointed at the new context through the wrapper instead of being
        // rebuilt, so its loaded page survives the move.
        val view = webView?.also { contextWrapper?.baseContext = context } ?: createWebView(context)
        // Example: warmUp(a, u) followed by warmUp(b, u) loads u only once. A later warmUp(b, v)
        // loads v, and a warmUp with u after that loads u again.
        if (loadedUrl != url) {
            loadedUrl = url
            view.loadUrl(url)
        }
    }

    private fun createWebView(context: Context): WebView {
        val wrapper = MutableContextWrapper(context)
        return WebView(wrapper).also { view ->
            webViewConfigurationHelper.configure(view, isCacheEnabled)
            view.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Failed images, scripts or subframes don't count; only a failed main page is
                    // reported.
                    if (!request.isForMainFrame) return
                    // The page was not loaded, so the next warm-up with its URL requests it again.
                    loadedUrl = null
                    scope.launch { mutablePageLoadErrors.emit(Unit) }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // Returning false lets the web view load every non-tel URL itself. tel: links
                    // are handed out as events and never loaded.
                    if (!url.startsWith("tel:")) return false
                    dialLinks.tryEmit(WebViewEvent.StartActivityDial(url))
                    return true
                }
            }
            view.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
                download(url, userAgent, contentDisposition, mimeType)
            }
            contextWrapper = wrapper
            webView = view
            // The conflated channel keeps only the newest bridge not yet received. A bridge
            // created after a destroy therefore replaces an old one that was never delivered.
            bridge = JsBridge(view).also { addedBridges.trySend(it) }
        }
    }

    private fun download(url: String, userAgent: String, contentDisposition: String?, mimeType: String?) {
        // Only http and https URLs pass; data:, blob: and other schemes are ignored.
        if (!URLUtil.isNetworkUrl(url)) return
        // The file name comes from the Content-Disposition value when present, otherwise from the
        // URL and MIME type.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .addRequestHeader("User-Agent", userAgent)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The web session's cookies for that URL are added, so the download request carries the
        // same session as the page.
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        // When no download manager is injected, the request is built but never enqueued.
        downloadManager?.enqueue(request)
    }

    override fun getWebView(): Result<WebView> =
        webView?.let { Result.success(it) } ?: Result.failure(IllegalStateException("The web view was not warmed up"))

    override fun clearCache(includeDiskFiles: Boolean, clearCookies: Boolean) {
        // Does nothing before the first warm-up, though cookies are still cleared when asked.
        webView?.clearCache(includeDiskFiles)
        if (clearCookies) {
            CookieManager.getInstance().apply {
                // The null callback means the removal is not awaited. flush then writes the cookie
                // store to persistent storage.
                removeAllCookies(null)
                flush()
            }
        }
    }

    override fun stopLoading() {
        webView?.stopLoading()
    }

    override fun reload() {
        webView?.reload()
    }

    override fun onPause() {
        webView?.onPause()
    }

    override fun onResume() {
        webView?.onResume()
    }

    override fun onPauseTimers() {
        webView?.pauseTimers()
    }

    override fun onResumeTimers() {
        webView?.resumeTimers()
    }

    override fun saveState(outState: Bundle) {
        webView?.saveState(outState)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        webView?.restoreState(savedInstanceState)
    }

    override fun destroy() {
        // The bridge is disposed before the view it wraps is destroyed.
        bridge?.dispose()
        bridge = null
        webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        webView = null
        contextWrapper = null
        // Cleared so the next warm-up loads its URL into the new web view, even if it matches the
        // old one.
        loadedUrl = null
    }

    private companion object {
        const val TAG = "WebViewManager"
    }
}
