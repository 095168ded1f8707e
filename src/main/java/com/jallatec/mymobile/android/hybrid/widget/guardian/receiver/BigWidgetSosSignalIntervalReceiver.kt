/*
 * Arms a one-shot exact broadcast to this receiver after a delay in seconds. When it arrives, the
 * protocol object from sosWalkWithMeWidgetProtocol is asked to try sending its signal. setAlarm
 * builds an explicit PendingIntent for this class and computes an absolute wall-clock trigger
 * time. It passes that time to AlarmUtils only when exact alarms are allowed. cancelAlarm
 * recreates the same PendingIntent to remove the pending alarm.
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
 * Shared by setAlarm and cancelAlarm; a different value in either would stop cancel from matching
 * the scheduled alarm.
 */
private const val PENDING_INTENT_ID = 3030
private const val MILLISECONDS_IN_SECOND = 1000

class BigWidgetSosSignalIntervalReceiver : BroadcastReceiver() {

    /**
     * Invoked when the alarm fires; the incoming intent carries no extras and is ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        context.sosWalkWithMeWidgetProtocol.tryToSendAsisosSignal(context)
    }

    fun setAlarm(context: Context, durationSec: Long) {
        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, BigWidgetSosSignalIntervalReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                PENDING_INTENT_ID,
                alarmIntent,
                FLAG_IMMUTABLE
            )
        // At wall-clock time T, durationSec 15 yields T + 15000 ms as the RTC_WAKEUP trigger time.
        val refreshTimeMs = (durationSec * MILLISECONDS_IN_SECOND) + System.currentTimeMillis()

        // If exact alarms are not allowed, no alarm is set and only an error event is recorded.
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
     * An equal component and request code match the alarm's PendingIntent; cancelling with none
     * pending is a no-op.
     */
    fun cancelAlarm(context: Context) {
        val alarmIntent = Intent(context, BigWidgetSosSignalIntervalReceiver::class.java)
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
