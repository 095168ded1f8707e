/*
 * Checks the no-connection flow: a main-frame host lookup failure for the loaded page shows the
 * overlay, and its retry button loads that same page exactly once. Page loads are counted through
 * a replacement WebChromeClient that is installed after the first load has been completed.
 */
package com.jallatec.mymobile.android.refactor.main

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylevel.mobile.android.jallatec.JallatecApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class NoConnectionRetryFromStartTest {

    @Test
    fun theRetryAfterAFailedPageLoadRequestsThePageAgain() {
        val activity = MainScreenStart.launch()
        val webView = activity.webViewManager.getWebView().getOrThrow()
        // The URL the web view loaded at launch; the retry must request it again.
        val page = shadowOf(webView).lastLoadedUrl
        // The web view reports each page it starts loading; the first fails for want of a network
        val loads = mutableListOf<String>()
        // Completes the launch load through the client's callbacks before the chrome client below
        // is installed, so that load is never counted.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Records the view's URL whenever progress 10 is reported; only loads after this
                // client is set are counted.
                if (newProgress == 10) loads += view.url!!
            }
        }
        // A main-frame GET for the page URL, so the error refers to the page itself and not to one
        // of its resources.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        }
        // Calls the app's WebViewClient error callback directly with the host lookup failure.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        // The error reaches the screen from the web view manager's background scope
        val overlay = activity.binding.noConnectionOverlayOwa
        // Waits up to 20 s because the visibility change arrives from a background scope.
        assertTrue(MainScreenStart.until { overlay.visibility == View.VISIBLE })

        (overlay.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertTrue(MainScreenStart.until { loads.isNotEmpty() })
        // Exactly one recorded load, and of the same URL, so the retry neither loads another page
        // nor loads twice.
        assertEquals(listOf(page), loads)
    }
}
