/*
 * Implements JSBusProvider without state by posting a new event instance to the shared OWAEventBus
 * on each call; whatever is subscribed to that bus handles the locale and widget events.
 */
package com.cylevel.mobile.android.jallatec.providers

import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.UpdateWidgets
import com.jallatec.mymobile.android.domain.events.js.SetLocaleEvent
import com.jallatec.mymobile.android.domain.providers.JSBusProvider

import javax.inject.Inject

class JSBusProviderImpl @Inject constructor(): JSBusProvider {
    override fun sendSetLocaleJSEvent() {
        OWAEventBus.postEvent(SetLocaleEvent())
    }

    override fun updateWidgets() {
        OWAEventBus.postEvent(UpdateWidgets())
    }
}
