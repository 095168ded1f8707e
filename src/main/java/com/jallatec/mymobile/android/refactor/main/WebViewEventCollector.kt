/*
 * Collects web view events and turns each one into an activity action. It opens the dialer for the
 * event's URL, reports a failed page load, or attaches a message handler built from the activity's
 * mixin to a newly added JavaScript bridge.
 */
package com.jallatec.mymobile.android.refactor.main

import android.content.Intent
import android.net.Uri

import com.jallatec.mymobile.android.refactor.webview.WebViewEvent

import kotlinx.coroutines.flow.FlowCollector

@Suppress("DEPRECATION")
class WebViewEventCollector(
    private val activity: MainOwaActivity
) : FlowCollector<WebViewEvent> {
    override suspend fun emit(value: WebViewEvent) {
        when (value) {
            is WebViewEvent.StartActivityDial -> {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call.
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(value.url)))
            }

            is WebViewEvent.WebPageFailedToLoad -> {
                activity.onWebPageFailedToLoad()
            }

            is WebViewEvent.JavascriptBridgeAdded -> {
                val bridge = value.bridge
                val mixin = activity.mixin
                bridge.createMessageHandler(mixin)
            }
        }
    }
}
