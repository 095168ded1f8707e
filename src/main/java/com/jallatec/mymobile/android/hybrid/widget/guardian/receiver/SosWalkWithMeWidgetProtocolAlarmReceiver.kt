/*
 * Schedules a one-shot exact wall-clock alarm that broadcasts back to this same receiver, whose
 * onReceive hands off to the SOS walk-with-me protocol's timeout step. setAlarm and cancelAlarm
 * rebuild the same explicit intent and request code, so cancelAlarm targets the pending intent
 * setAlarm scheduled.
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

/**
 * The other alarm receivers use the same value; their pending intents stay apart because each
 * intent names a different receiver class, and the component is part of intent matching.
 */
private const val REQUEST_CODE = 3030

class SosWalkWithMeWidgetProtocolAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, seconds: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, SosWalkWithMeWidgetProtocolAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val triggerTime = System.currentTimeMillis() + (seconds * 1000)
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            // Without exact-alarm permission nothing is scheduled; only an error event is logged,
            // so onReceive will not run from this call.
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }
    }

    fun cancelAlarm(context: Context) {
        val intent = Intent(context, SosWalkWithMeWidgetProtocolAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWalkWithMeWidgetProtocol.timeOutProtocol(context)
    }
}
