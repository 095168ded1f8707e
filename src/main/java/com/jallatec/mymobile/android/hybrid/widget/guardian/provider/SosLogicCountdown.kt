/*
 * Runs a 20-second countdown; at expiry, if the context's SOS protocol is still "sosCount", it
 * calls tryToStartSosProtocol with false, then refreshes the widget.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.provider

import android.content.ContextWrapper
import android.os.CountDownTimer
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol

class SosLogicCountdown(private val walkWithMeWidgetProvider: WalkWithMeWidgetProvider, private val context: ContextWrapper) : CountDownTimer(20000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val countdown = millisUntilFinished / 1000
    }

    override fun onFinish() {
        try {
            // Any status other than "sosCount" at expiry leaves the SOS protocol untouched, and
            // the method only refreshes the widget.
            if (context.sosWalkWithMeWidgetProtocol.status == "sosCount") {
                context.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(false, context)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        walkWithMeWidgetProvider.updateWidget(context)
    }
}
