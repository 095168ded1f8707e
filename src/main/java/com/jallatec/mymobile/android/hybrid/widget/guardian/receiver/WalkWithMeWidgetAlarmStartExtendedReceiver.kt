/*
 * Starts the extended phase of the shared WalkWithMeWidgetProtocol after a delay in seconds by
 * scheduling an exact broadcast back to this class. setAlarm computes the absolute wall-clock
 * trigger time and schedules it through AlarmUtils when exact alarms are permitted. cancelAlarm
 * builds an equal PendingIntent to drop the pending alarm. The receiver keeps no state.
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
 * Used by both setAlarm and cancelAlarm; changing it in only one would leave cancel unable to
 * match the alarm.
 */
private const val PENDING_INTENT_ID = 3030
private const val MILLISECONDS_IN_SECOND = 1000

class WalkWithMeWidgetAlarmStartExtendedReceiver : BroadcastReceiver() {

    /**
     * Runs when the alarm fires; getInstance supplies the protocol, and the intent is ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        WalkWithMeWidgetProtocol.getInstance(context).startExtended()
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, WalkWithMeWidgetAlarmStartExtendedReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // durationSec 120 at time T gives T + 120000 ms as the RTC_WAKEUP trigger.
        val refreshTimeMs = (durationSec * MILLISECONDS_IN_SECOND) + System.currentTimeMillis()

        // When exact alarms are not allowed, nothing is scheduled, so startExtended will not run
        // from this call; only an error event is logged.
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
     * The same component and request code find the PendingIntent from setAlarm; cancelling with no
     * pending alarm is harmless.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, WalkWithMeWidgetAlarmStartExtendedReceiver::class.java)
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
