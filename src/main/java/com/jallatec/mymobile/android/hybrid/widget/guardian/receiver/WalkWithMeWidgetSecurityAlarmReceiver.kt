/*
 * Schedules an exact alarm, with the delay given in seconds, that returns to this receiver and
 * then calls finishWaiteAlarm on the SOS walk-with-me protocol reached through the context.
 * Setting and cancelling share one pending intent identity, the explicit intent plus the request
 * code, so the two stay paired.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

private const val REQUEST_CODE = 3030

class WalkWithMeWidgetSecurityAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, seconds: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeWidgetSecurityAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // currentTimeMillis plus seconds * 1000 suits RTC_WAKEUP, which expects wall-clock time;
        // seconds = 0 puts the trigger at now, so the alarm fires right away.
        val triggerTime = System.currentTimeMillis() + (seconds * 1000)

        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }
    }

    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeWidgetSecurityAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent is ignored; context is passed on because finishWaiteAlarm takes it, and the
        // protocol object itself is taken from the context.
        context.sosWalkWithMeWidgetProtocol.finishWaiteAlarm(context)
    }
}
