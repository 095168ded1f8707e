/*
 * Counts down 61 seconds with no per-tick work; at expiry it ends the extended phase if the
 * protocol status is still "extended", then refreshes the widget.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.provider

import android.content.ContextWrapper
import android.os.CountDownTimer

class AccompanyingEndLogicCountdown(private val walkWithMeWidgetProvider: WalkWithMeWidgetProvider, private val context: ContextWrapper) : CountDownTimer(61000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        try {
            if (walkWithMeWidgetProvider.walkWithMeWidgetProtocol.status == "extended") {
                walkWithMeWidgetProvider.walkWithMeWidgetProtocol.endExtended()
            }
        } catch (e: Exception) {
            e.message
        }
        // This sits outside the try, so the widget still refreshes when the status check or
        // endExtended throws.
        walkWithMeWidgetProvider.updateWidget(context)
    }
}
