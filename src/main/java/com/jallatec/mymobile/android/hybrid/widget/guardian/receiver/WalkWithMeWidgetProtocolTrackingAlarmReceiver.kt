/*
 * Sets and clears a one-shot exact alarm measured in minutes that, when it fires, calls the
 * walk-with-me protocol singleton's endAlarmEnd. Both methods build the same explicit intent and
 * request code, so the cancel matches the scheduled alarm.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

private const val REQUEST_CODE = 3030

class WalkWithMeWidgetProtocolTrackingAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, minutes: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeWidgetProtocolTrackingAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Minutes become milliseconds: minutes = 5 gives now + 5 * 60 * 1000 = now + 300,000 ms;
        // the math is in Long, so large values do not wrap as Int would.
        val triggerTime = System.currentTimeMillis() + (minutes * 60 * 1000)
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }

    }

    /**
     * Passing a pending intent equal to the one setAlarm used removes that alarm; if none is set,
     * the cancel has no effect.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeWidgetProtocolTrackingAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        WalkWithMeWidgetProtocol.getInstance(context).endAlarmEnd()
    }
}
