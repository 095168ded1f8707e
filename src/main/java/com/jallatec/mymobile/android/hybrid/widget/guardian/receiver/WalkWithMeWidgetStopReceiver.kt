package com.jallatec.mymobile.android.hybrid.widget.guardian.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.utils.getApp

/**
 * Handles the stop action of the widget's walk: the walk ends and the backend is told it was
 * cancelled, as with the widget's own stop button.
 */
class WalkWithMeWidgetStopReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        context.applicationContext.getApp().component.abstractUtilsComponentFactory().create().inject(this)
        try {
            val protocol = WalkWithMeWidgetProtocol.getInstance(context)
            protocol.finishProtocol()
            protocol.sendCancelTracking()
        } catch (e: Exception) {
            e.message
        }
    }
}
