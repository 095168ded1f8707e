/*
 * Arms and disarms an exact alarm whose broadcast returns to this receiver, which then asks the
 * walk-with-me protocol singleton to start its extended phase. The pending intent is rebuilt
 * identically in both methods, which ties set and cancel to one alarm.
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

class WalkWithMeWidgetExtendedAlarmReceiver : BroadcastReceiver() {
    fun setAlarm(context: Context, seconds: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeWidgetExtendedAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // For seconds = 60 the trigger is now + 60,000 ms; RTC_WAKEUP treats it as wall-clock
        // time, so a change to the device clock moves when it fires.
        val triggerTime = System.currentTimeMillis() + (seconds * 1000)
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmMgr, alarmIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR, logMessage = "Trying to set exact alarm without permission")
        }
    }

    /**
     * Cancelling with a pending intent that matches no scheduled alarm does nothing, so this can
     * be called before any setAlarm.
     */
    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeWidgetExtendedAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(alarmIntent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        WalkWithMeWidgetProtocol.getInstance(context).startExtended()
    }
}
