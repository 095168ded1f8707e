/*
 * Finishes the wait alarm of the protocol object from sosWidgetProtocol after a delay given in
 * seconds. setAlarm converts the delay to an absolute wall-clock time and schedules an exact
 * broadcast to this class via AlarmUtils. cancelAlarm recreates the identical PendingIntent and
 * cancels it. No state lives in the receiver, so setting, cancelling and delivery may use
 * different instances.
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
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

/**
 * Request code shared by setAlarm and cancelAlarm; both must match for cancel to find the alarm.
 */
private const val PENDING_INTENT_ID = 3030
private const val MILLISECONDS_IN_SECOND = 1000

class SosWidgetWaitAlarmReceiver : BroadcastReceiver() {

    /**
     * Runs when the exact alarm fires; the intent is ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWidgetProtocol.finishWaitAlarm()
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, SosWidgetWaitAlarmReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // durationSec 45 at time T gives T + 45000 ms; the Long operand keeps the product from
        // overflowing Int.
        val refreshTimeMs = (durationSec * MILLISECONDS_IN_SECOND) + System.currentTimeMillis()

        // Lacking exact-alarm permission, nothing is scheduled and only an error event is logged.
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
     * Matches the PendingIntent from setAlarm by component and request code; a no-op when none is
     * pending.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, SosWidgetWaitAlarmReceiver::class.java)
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
