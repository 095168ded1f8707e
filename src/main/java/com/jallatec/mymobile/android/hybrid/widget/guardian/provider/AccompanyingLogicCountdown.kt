/*
 * Waits a caller-chosen number of milliseconds, then moves an "active" walk-with-me protocol into
 * its extended phase through startExtended and refreshes the widget.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.provider

import android.content.ContextWrapper
import android.os.CountDownTimer

class AccompanyingLogicCountdown(millisInFuture: Long, private val walkWithMeWidgetProvider: WalkWithMeWidgetProvider, private val context: ContextWrapper) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        try {
            // The status is read only at expiry, so a protocol that is no longer "active" by then
            // is left unchanged.
            if (walkWithMeWidgetProvider.walkWithMeWidgetProtocol.status == "active") {
                walkWithMeWidgetProvider.walkWithMeWidgetProtocol.startExtended()
            }
        } catch (e: Exception) {
            e.message
        }
        walkWithMeWidgetProvider.updateWidget(context)
    }
}
