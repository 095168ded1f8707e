package com.jallatec.mymobile.android.refactor.webview

/**
 * Owns the app's web view: the session and the main screen load, reload and clear it through
 * this.
 */
interface WebViewManager {

    /** Clears the web view's cache; the disk files and the cookies too when asked. */
    fun clearCache(includeDiskFiles: Boolean, clearCookies: Boolean = false)

    fun stopLoading()

    fun reload()
}
