/*
 * Turns the broadcast that cancels walk-with-me tracking in destination mode into a
 * DestinationCancelWalkWithMeEvent posted on the app event bus, after injecting dependencies
 * through the application component. The intent's contents are never read.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.js.DestinationCancelWalkWithMeEvent
import com.jallatec.mymobile.android.utils.ContextExtensions

/**
 * Class for handling the cancellation of the walkwithme tracking in DESTINATION mode
 */
class WalkWithMeDestinationCancelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        context.let {
            it.applicationContext?.let { appContext ->
                ContextExtensions.getApp(appContext)?.component?.abstractUtilsComponentFactory()?.create()?.inject(this)
            }
            // Any exception thrown while posting the event is caught and ignored, so the receiver
            // still returns normally.
            try {
                OWAEventBus.postEvent(DestinationCancelWalkWithMeEvent())
            } catch (ignored: Exception) {
                ignored.message
            }
        }
    }
}
