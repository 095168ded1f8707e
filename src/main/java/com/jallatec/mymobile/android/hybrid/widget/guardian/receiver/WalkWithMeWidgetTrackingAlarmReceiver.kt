/*
 * Arms an exact wall-clock alarm set a number of minutes ahead, and its broadcast tells the
 * walk-with-me protocol singleton to run endAlarmActive. cancelAlarm recreates the same explicit
 * intent and request code, which is what lets it remove the alarm setAlarm made.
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

class WalkWithMeWidgetTrackingAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, minutes: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeWidgetTrackingAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Example: minutes = 2 yields now + 120,000 ms.
        val triggerTime = System.currentTimeMillis() + (minutes * 60 * 1000)
        // If exact alarms are not allowed, the alarm is never set and only an error event is
        // logged, so endAlarmActive will not follow from this call.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }
    }

    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeWidgetTrackingAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    /**
     * The received intent is not read; the alarm firing is the whole signal.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        WalkWithMeWidgetProtocol.getInstance(context).endAlarmActive()
    }
}
