/*
 * Schedules a one-shot exact broadcast back to this receiver, which then ends the SOS protocol
 * through the protocol object reached from the context. setAlarm turns a delay in seconds into an
 * absolute wall-clock time and hands it to AlarmUtils. cancelAlarm rebuilds an equal PendingIntent
 * so the pending alarm can be matched and dropped. No state is kept, so any instance can set or
 * cancel.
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
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

/**
 * Must be the same in setAlarm and cancelAlarm, since the request code plus the explicit component
 * identify the PendingIntent.
 */
private const val PENDING_INTENT_ID = 3030
private const val MILLISECONDS_IN_SECOND = 1000

class BigWidgetSosProtocolEndReceiver : BroadcastReceiver() {

    /**
     * Runs on the instance the system creates when the alarm fires; the intent is not read.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWalkWithMeWidgetProtocol.finishSosProtocol(context)
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, BigWidgetSosProtocolEndReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // Long times Int stays Long; durationSec 90 gives now plus 90000 ms.
        val refreshTimeMs = (durationSec * MILLISECONDS_IN_SECOND) + System.currentTimeMillis()

        // Without exact-alarm permission nothing is scheduled and the failure is only logged.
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
     * The same component and request code find the PendingIntent from setAlarm; if no alarm is
     * pending, cancel does nothing.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, BigWidgetSosProtocolEndReceiver::class.java)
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
