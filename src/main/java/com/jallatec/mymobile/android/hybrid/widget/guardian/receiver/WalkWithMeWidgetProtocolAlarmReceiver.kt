/*
 * Schedules an exact one-shot alarm that, on firing, tells the walk-with-me protocol singleton to
 * end its extended phase, and cancels it by rebuilding the same pending intent. Callers supply the
 * delay in seconds.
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

class WalkWithMeWidgetProtocolAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, seconds: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeWidgetProtocolAlarmReceiver::class.java)
        // FLAG_IMMUTABLE fixes the pending intent's contents; recent Android versions require the
        // mutability to be stated.
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val triggerTime = System.currentTimeMillis() + (seconds * 1000)
        // Scheduling is attempted only when this check passes; otherwise an error event is logged
        // and no alarm exists, so endExtended is not reached through this receiver.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }
    }

    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeWidgetProtocolAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The incoming intent is not read; the firing alone ends the extended phase.
        WalkWithMeWidgetProtocol.getInstance(context).endExtended()
    }
}
