/*
 * Ends the security alarm of the protocol object reached through sosWidgetProtocol once a delay in
 * seconds has passed. setAlarm schedules an exact wake-up broadcast targeting this class.
 * cancelAlarm removes that broadcast before it fires. Both methods build the same explicit
 * PendingIntent, which is how the second finds what the first scheduled. The receiver holds no
 * fields.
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
 * Together with the explicit component, this identifies the PendingIntent; setAlarm and
 * cancelAlarm depend on using the same value.
 */
private const val PENDING_INTENT_ID = 3030
private const val MILLISECONDS_IN_SECOND = 1000

class SosWidgetSecurityAlarmReceiver : BroadcastReceiver() {

    /**
     * Called when the scheduled broadcast is delivered; no data is read from the intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWidgetProtocol.finishSecurityAlarm()
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, SosWidgetSecurityAlarmReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // Absolute wall-clock time in ms; e.g. durationSec 60 means now plus 60000 ms.
        val refreshTimeMs = (durationSec * MILLISECONDS_IN_SECOND) + System.currentTimeMillis()

        // Scheduling happens only with exact-alarm permission; otherwise an error event is logged
        // and finishSecurityAlarm will not be triggered by this call.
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
     * Rebuilds the PendingIntent setAlarm used so AlarmManager can match it; nothing happens if no
     * alarm is pending.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, SosWidgetSecurityAlarmReceiver::class.java)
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
