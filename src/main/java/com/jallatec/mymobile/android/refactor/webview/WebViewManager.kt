package com.jallatec.mymobile.android.refactor.webview

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Owns the app's web view: the session and the main screen load, reload and clear it through
 * this.
 */
interface WebViewManager {
    /** Emits each time the main page of the web view fails to load. */
    val pageLoadErrors: SharedFlow<Unit>

    /** Each JS bridge the web view gets, once, and the dial links its pages open. */
    val events: Flow<WebViewEvent>

    /** Clears the web view's cache; the disk files and the cookies too when asked. */
    fun clearCache(includeDiskFiles: Boolean, clearCookies: Boolean = false)
    fun stopLoading()
    fun reload()

    /**
     * Creates the web view on first use, moves it onto the given context and loads the url,
     * unless that url is the one already loaded.
     */
    fun warmUp(context: Context, url: String)

    /** The web view, once a warm-up has created it. */
    fun getWebView(): Result<WebView>

    fun onPause()
    fun onResume()
    fun onPauseTimers()
    fun onResumeTimers()
    fun saveState(outState: Bundle)
    fun restoreState(savedInstanceState: Bundle)

    /** Destroys the web view; the next warm-up creates a new one. */
    fun destroy()
}
