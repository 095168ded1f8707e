/*
 * Schedules, cancels and handles an exact wake-up alarm; when it fires, the receiver injects the
 * protocol and asks it either to send location tracking info or to end the protocol. setAlarm and
 * cancelAlarm each build a PendingIntent from the same explicit intent and request code, so
 * cancelAlarm matches what setAlarm scheduled. The other alarm receivers here reuse request code
 * 3030, but their intents name different components, so the PendingIntents stay distinct.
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

class WalkWithMeAlarmAfterSosPeriodicTrackingReceiver : BroadcastReceiver() {
    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onReceive(context: Context, intent: Intent?) {
        context?.applicationContext
            ?.getApp()
            ?.component
            ?.abstractUtilsComponentFactory()
            ?.create()
            ?.inject(this)
        // Unlike the stop receiver, there is no try here, so a skipped injection or a failing
        // protocol call propagates out of onReceive.
        walkWithMeProtocol.sendLocationTrackingInfoOrEndProtocol()
    }

    /**
     * The delay is in minutes: durationMinutes = 5 adds 5 * 60000 = 300000 ms to the current
     * wall-clock time. RTC_WAKEUP follows wall-clock time, so a change to the device clock moves
     * when the alarm fires.
     */
    fun setAlarm(context: Context, durationMinutes: Long) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, WalkWithMeAlarmAfterSosPeriodicTrackingReceiver::class.java)
        val pi = PendingIntent.getBroadcast(context, 3030, i, PendingIntent.FLAG_IMMUTABLE)
        val triggerTime = System.currentTimeMillis() +
                durationMinutes * 60000

        // Without exact-alarm permission nothing is scheduled and only an error event is logged,
        // so onReceive will not run for this request.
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
     * Rebuilds a PendingIntent equal to the one from setAlarm, with the same component, request
     * code and flags, which AlarmManager needs to find and remove the alarm.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeAlarmAfterSosPeriodicTrackingReceiver::class.java)
        val sender = PendingIntent.getBroadcast(context, 3030, intent,
            PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(sender)
    }
}
