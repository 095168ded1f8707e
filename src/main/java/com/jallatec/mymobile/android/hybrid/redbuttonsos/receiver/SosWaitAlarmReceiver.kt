/*
 * Arms, receives and disarms a one-shot wake-up alarm that ends the SOS wait period. setAlarm and
 * cancelAlarm each create an equal broadcast PendingIntent from this receiver class and
 * SOS_WAIT_REQUEST_CODE, which lets cancelAlarm target the alarm that setAlarm armed. When the
 * alarm fires, the system sends the broadcast to onReceive.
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

class SosWaitAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Nothing is taken from the intent; the app component's SOS protocol finishes the wait.
        context.getAppComponent().sosProtocol.finishWaitAlarm(context = context)
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, SosWaitAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                SOS_WAIT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // The target time is wall-clock milliseconds, as RTC_WAKEUP needs: durationSec 60 at time
        // T gives T + 60000.
        val triggerTime = System.currentTimeMillis() + 1000 * durationSec
        // Lacking exact-alarm permission, the wait alarm is skipped and only an event is logged,
        // so the wait never finishes through this receiver.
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
        // The class and request code must match setAlarm's, or cancel finds no alarm to remove.
        val alarmIntent = Intent(context, SosWaitAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                SOS_WAIT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent)
    }
}
