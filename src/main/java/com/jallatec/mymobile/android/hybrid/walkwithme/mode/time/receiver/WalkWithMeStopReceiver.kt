/*
 * Handles the stop broadcast for the accompanying mode by injecting the protocol through the app
 * component, then posting a stop event on the app event bus before asking the protocol to stop,
 * with any exception from either step caught.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.js.StopNotificationWalkingWithMeEvent
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.utils.getApp

import javax.inject.Inject

class WalkWithMeStopReceiver : BroadcastReceiver() {

    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must run before walkWithMeProtocol is read. If any link in this chain yields
        // null, injection is skipped, the lateinit field stays unset, and reading it below throws,
        // which the catch absorbs.
        context
            ?.applicationContext
            ?.getApp()
            ?.component
            ?.abstractUtilsComponentFactory()
            ?.create()
            ?.inject(this)
        try {
            // The event is posted before stopping, so listeners are notified even if
            // stopAccompanyingMode then throws.
            OWAEventBus.postEvent(StopNotificationWalkingWithMeEvent())
            walkWithMeProtocol.stopAccompanyingMode()
        } catch (e: Exception) {
            e.message
        }
    }
}
