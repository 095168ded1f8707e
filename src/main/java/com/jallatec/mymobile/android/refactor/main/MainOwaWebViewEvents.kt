/*
 * Feeds the web view manager's events to a WebViewEventCollector while the activity is at least
 * STARTED. Collection stops when the activity stops and starts again when it starts.
 */
package com.jallatec.mymobile.android.refactor.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class MainOwaWebViewEvents(
    private val activity: MainOwaActivity,
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.webViewManager.events.collect(WebViewEventCollector(activity))
        }
    }
}
