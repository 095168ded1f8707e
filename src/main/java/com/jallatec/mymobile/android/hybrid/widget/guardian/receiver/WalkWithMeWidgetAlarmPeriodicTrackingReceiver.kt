/*
 * Schedules an exact broadcast to this receiver after a delay given in minutes rather than
 * seconds. When it fires, the shared WalkWithMeWidgetProtocol instance obtained from the context
 * is told to end its active alarm. setAlarm computes the absolute wall-clock trigger time and uses
 * AlarmUtils only when exact alarms are allowed. cancelAlarm rebuilds the same explicit
 * PendingIntent to remove a pending alarm.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

/**
 * With the explicit component, this identifies the PendingIntent; setAlarm and cancelAlarm must
 * agree on it.
 */
private const val PENDING_INTENT_ID = 3030
/**
 * Converts durationMinutes, unlike the sibling receivers, which take seconds.
 */
private const val MILLISECONDS_IN_MINUTE = 60000

internal class WalkWithMeWidgetAlarmPeriodicTrackingReceiver : BroadcastReceiver() {

    /**
     * Invoked on alarm delivery; the protocol is fetched through getInstance each time, and the
     * intent is unused.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        WalkWithMeWidgetProtocol.getInstance(context).endAlarmActive()
    }

    fun setAlarm(context: Context, durationMinutes: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, WalkWithMeWidgetAlarmPeriodicTrackingReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // durationMinutes 5 at time T gives T + 300000 ms; the Long operand keeps the product from
        // overflowing Int.
        val refreshTimeMs: Long = durationMinutes * MILLISECONDS_IN_MINUTE + System.currentTimeMillis()

        // Without exact-alarm permission, no alarm is set and the failure is only logged.
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(
                alarmMgr,
                pendingIntent!!,
                AlarmManager.RTC_WAKEUP,
                refreshTimeMs
            )
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission"
            )
        }
    }

    /**
     * Recreates the PendingIntent used by setAlarm so cancel can match it; does nothing if no
     * alarm is pending.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, WalkWithMeWidgetAlarmPeriodicTrackingReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmMgr.cancel(pendingIntent)
    }
}
