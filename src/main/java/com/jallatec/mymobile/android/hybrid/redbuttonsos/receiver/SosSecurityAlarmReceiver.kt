/*
 * Sets and cancels a one-shot wake-up alarm, and receives its broadcast, to end the SOS security
 * alarm after a delay. setAlarm and cancelAlarm both build one broadcast PendingIntent from this
 * class and SECURITY_ALARM_REQUEST_CODE, and that match is how cancelAlarm removes what setAlarm
 * scheduled. When the deadline passes, the system delivers the broadcast to onReceive.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.utils.getAppComponent
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

class SosSecurityAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent carries nothing used here; ending the security alarm is left to the app
        // component's SOS protocol.
        context.getAppComponent().sosProtocol.finishSecurityAlarm(context = context)
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, SosSecurityAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                SECURITY_ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // The delay is turned into an absolute wall-clock time in milliseconds for RTC_WAKEUP, so
        // 10 seconds at time T gives T + 10000.
        val triggerTime = System.currentTimeMillis() + 1000 * durationSec
        // If exact alarms are not permitted, no alarm is set and only the missing permission is
        // logged, so onReceive will not run.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(
                alarmManager,
                alarmIntent,
                AlarmManager.RTC_WAKEUP,
                triggerTime
            )
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission"
            )
        }
    }

    fun cancelAlarm(context: Context) {
        // This is rebuilt exactly as in setAlarm, with the same class and request code, so the
        // system treats it as the scheduled one.
        val alarmIntent = Intent(context, SosSecurityAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                SECURITY_ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent)
    }
}
