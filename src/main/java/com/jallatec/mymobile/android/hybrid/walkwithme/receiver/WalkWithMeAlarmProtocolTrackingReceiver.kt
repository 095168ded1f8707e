/*
 * Schedules, cancels and handles a one-shot exact alarm, counted in minutes, whose broadcast calls
 * sendLocationTrackingInfoOrEndProtocol on the walk-with-me protocol. setAlarm and cancelAlarm
 * each rebuild a broadcast PendingIntent for this class and its request code. This lets
 * cancelAlarm find the alarm that setAlarm registered without either method keeping a reference.
 * onReceive runs on a receiver the system creates, and that receiver injects itself first.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol
import com.jallatec.mymobile.android.utils.ContextExtensions
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class WalkWithMeAlarmProtocolTrackingReceiver : BroadcastReceiver() {

    @Inject
    lateinit var walkWithMeProtocol: WalkWithMeProtocol

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection has to happen here because the system constructs the receiver. Should the
        // chain hit a null, walkWithMeProtocol stays uninitialized and the call below throws.
        ContextExtensions.getApp(context.applicationContext)?.component
            ?.abstractUtilsComponentFactory()?.create()?.inject(this)
        walkWithMeProtocol.sendLocationTrackingInfoOrEndProtocol()
    }

    fun setAlarm(context: Context, duration: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WalkWithMeAlarmProtocolTrackingReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, WALK_WITH_ME_ALARM_PROTOCOL_TRACKING_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE
        )
        // Duration is in minutes: 5 gives 5 * 60 * 1000 = 300,000 ms after the current wall-clock
        // time.
        val triggerTime = System.currentTimeMillis() + duration * 60 * 1000
        if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            AlarmUtils.scheduleExact(alarmManager, pendingIntent!!, AlarmManager.RTC_WAKEUP, triggerTime)
        } else {
            // When exact alarms are not allowed, no alarm is set, so onReceive will not run for
            // this request; only the error event is recorded.
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission"
            )
        }
    }

    fun cancelAlarm(context: Context) {
        val intent = Intent(context, WalkWithMeAlarmProtocolTrackingReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, WALK_WITH_ME_ALARM_PROTOCOL_TRACKING_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
}
