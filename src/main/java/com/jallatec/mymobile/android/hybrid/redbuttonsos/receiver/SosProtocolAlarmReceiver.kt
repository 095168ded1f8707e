/*
 * Schedules and cancels a one-shot wake-up alarm, and receives its broadcast, for the SOS
 * protocol's timeout. setAlarm and cancelAlarm each build the same broadcast PendingIntent from
 * this receiver class and PROTOCOL_TIME_OUT_REQUEST_CODE, so cancelAlarm can find the alarm that
 * setAlarm scheduled. When the alarm goes off, the system delivers the broadcast to onReceive.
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

class SosProtocolAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent is not read; the timeout is handed to the SOS protocol held by the app
        // component.
        context.getAppComponent().sosProtocol.timeOutProtocol(context = context)
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, SosProtocolAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                PROTOCOL_TIME_OUT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // This is a wall-clock deadline in milliseconds, to match RTC_WAKEUP: durationSec 30 at
        // time T gives T + 30000.
        val triggerTime = System.currentTimeMillis() + 1000 * durationSec
        // Without exact-alarm permission nothing is scheduled and only an event is logged, so this
        // timeout never fires.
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
        // This must equal setAlarm's PendingIntent in class and request code, or cancel matches no
        // alarm.
        val alarmIntent = Intent(context, SosProtocolAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                PROTOCOL_TIME_OUT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent)
    }
}
