/*
 * Schedules, cancels and handles an exact wake-up alarm that, when it fires, injects the protocol
 * and tells it to end the extended period. setAlarm takes its delay in seconds and only schedules
 * when exact alarms are allowed, logging an error event otherwise. cancelAlarm recreates the same
 * component-and-request-code PendingIntent so the cancel matches the scheduled alarm.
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

class WalkWithMeAlarmEndExtendedReceiver : BroadcastReceiver() {
    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onReceive(context: Context, intent: Intent?) {
        context?.applicationContext
            ?.getApp()
            ?.component
            ?.abstractUtilsComponentFactory()
            ?.create()
            ?.inject(this)
        // This call runs outside any try, so if injection was skipped, the unset lateinit field
        // throws here.
        walkWithMeProtocol.endExtended()
    }

    /**
     * The delay is in seconds: durationSec = 90 gives a trigger 90 * 1000 = 90000 ms after the
     * current wall-clock time.
     */
    fun setAlarm(context: Context, durationSec: Long) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, WalkWithMeAlarmEndExtendedReceiver::class.java)
        val pi = PendingIntent.getBroadcast(context, 3030, i, PendingIntent.FLAG_IMMUTABLE)
        val triggerTime = System.currentTimeMillis() +
                (durationSec * 1000)

        // If the app cannot schedule exact alarms, the extended period is never ended by this
        // receiver; only the permission error is recorded.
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
     * This must build the PendingIntent exactly as setAlarm does, with the same class, request
     * code 3030 and flags, or the cancel will not match the scheduled alarm.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeAlarmEndExtendedReceiver::class.java)
        val sender = PendingIntent.getBroadcast(context, 3030, intent,
            PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(sender)
    }
}
