/*
 * Schedules, cancels and handles the periodic-tracking exact alarm; when it fires, the receiver
 * injects the protocol and asks it to send location tracking info or to start the extended period.
 * setAlarm takes minutes and schedules only when exact alarms are permitted, otherwise logging an
 * error event. cancelAlarm builds a matching PendingIntent. Rescheduling for the next period is
 * not done here, so any repetition has to come from the caller.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

import javax.inject.Inject

class WalkWithMeAlarmPeriodicTrackingReceiver : BroadcastReceiver() {
    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onReceive(context: Context, intent: Intent?) {
        context?.applicationContext
            ?.getApp()
            ?.component
            ?.abstractUtilsComponentFactory()
            ?.create()
            ?.inject(this)
        // Injection above must succeed before this line; with no try, a missing protocol instance
        // throws out of onReceive.
        walkWithMeProtocol.sendLocationTrackingInfoOrStartExtendedPeriod()
    }

    /**
     * durationMinutes is converted to milliseconds: 2 minutes becomes 2 * 60000 = 120000 ms added
     * to System.currentTimeMillis().
     */
    fun setAlarm(context: Context, durationMinutes: Long) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, WalkWithMeAlarmPeriodicTrackingReceiver::class.java)
        val pi = PendingIntent.getBroadcast(context, 3030, i, PendingIntent.FLAG_IMMUTABLE)
        val triggerTime = System.currentTimeMillis() +
                durationMinutes * 60000

        // When permission is missing, tracking silently stops advancing through this alarm, and
        // only the logged event shows it.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(
                am,
                pi,
                AlarmManager.RTC_WAKEUP,
                triggerTime
            )
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission"
            )
        }
    }

    /**
     * Rebuilds the same intent and request code used by setAlarm, because AlarmManager.cancel
     * removes only alarms whose PendingIntent matches.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeAlarmPeriodicTrackingReceiver::class.java)
        val sender = PendingIntent.getBroadcast(context, 3030, intent,
            PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(sender)
    }
}
