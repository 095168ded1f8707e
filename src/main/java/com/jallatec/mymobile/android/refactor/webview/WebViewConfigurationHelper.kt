package com.jallatec.mymobile.android.refactor.webview

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import javax.inject.Inject

/**
 * The settings the web app needs from its web view: JavaScript and DOM storage on, cookies kept
 * (third-party ones too, for the web app's embedded services), media that may play unasked, and
 * the HTTP cache used only when the web view cache is switched on.
 */
@PerApplication
class WebViewConfigurationHelper @Inject constructor() {

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView, cacheEnabled: Boolean) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            cacheMode = if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
    }
}
