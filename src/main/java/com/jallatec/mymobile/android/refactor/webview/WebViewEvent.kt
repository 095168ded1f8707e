/*
 * Events the WebView layer emits: a JavaScript bridge added, a dial request for a URL, or a page
 * that failed to load.
 */
package com.jallatec.mymobile.android.refactor.webview

import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge

sealed class WebViewEvent {
    data class JavascriptBridgeAdded(val bridge: JsBridge) : WebViewEvent()
    data class StartActivityDial(val url: String) : WebViewEvent()
    data object WebPageFailedToLoad : WebViewEvent()
}
