/*
 * Schedules and cancels a wall-clock wake-up alarm that, when it fires, has the walk-with-me
 * widget protocol finish the security alarm. setAlarm builds a broadcast PendingIntent aimed at
 * this receiver with a fixed request code and schedules it exactly. cancelAlarm rebuilds the same
 * PendingIntent so AlarmManager can match and drop the pending alarm.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.receiver

import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

class WalkWithMeWidgetWaitAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWalkWithMeWidgetProtocol.finishSecurityAlarm(context)
    }

    fun setAlarm(context: Context, duration: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ REQUEST_CODE,
            /* intent = */ Intent(context, WalkWithMeWidgetWaitAlarmReceiver::class.java),
            /* flags = */ FLAG_IMMUTABLE
        )
        // duration is in seconds: 30 gives a fire time 30,000 ms after the current wall-clock
        // time, and RTC_WAKEUP wakes the device at that moment.
        val timeToFire = System.currentTimeMillis() + 1000 * duration

        // When exact alarms cannot be scheduled, no alarm is set at all and the event is only
        // logged, so onReceive will not run for this call.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(
                alarmManager,
                alarmIntent!!,
                RTC_WAKEUP,
                timeToFire
            )
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission",
            )
        }
    }

    fun cancelAlarm(context: Context) {
        // Must match the PendingIntent built in setAlarm, with the same request code and target
        // component, or cancel finds nothing to remove.
        val alarmIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ REQUEST_CODE,
            /* intent = */ Intent(context, WalkWithMeWidgetWaitAlarmReceiver::class.java),
            /* flags = */ FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        alarmManager.cancel(alarmIntent)
    }

    private companion object {
        private const val REQUEST_CODE = 3030
    }
}
