/*
 * Waits three minutes (180000 ms) and then only refreshes the widget, with no status check or
 * protocol call; ticks do nothing.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.provider

import android.content.ContextWrapper
import android.os.CountDownTimer

class MyJallatecFranceLogicSosActiveCountdown(private val walkWithMeWidgetProvider: WalkWithMeWidgetProvider, private val context: ContextWrapper) : CountDownTimer(180000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        walkWithMeWidgetProvider.updateWidget(context)
    }
}
