/*
 * Retries sending pending events and keeps a three-minute retry alarm. When the broadcast arrives,
 * onReceive saves logs and enqueues UnprotectedRetrySendWorker as unique work that waits for a
 * network. It then re-arms the geofence alarm through
 * UnprotectedReinitializeGeofenceAlarmReceiver. setAlarm schedules this same receiver with an
 * exact wake-up alarm, and cancelAlarm rebuilds an identical PendingIntent so AlarmManager can
 * match and remove it. onReceive does not call setAlarm itself, so a repeat alarm exists only if
 * some caller arms it again.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

import co.elastic.apm.android.sdk.instrumentation.launch

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.startup.CoroutineExceptionHandlers
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedRetrySendWorker
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UnprotectedRetrySendReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context the receiver only records a statistics event: no logs are saved, no
        // work is enqueued and no alarm is re-armed.
        if (context != null) {
            SouthLogsSaver().saveLogs(context)

            val data = Data.Builder().build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The provider is taken on the receiver's thread. Only the enqueue runs on
            // Dispatchers.Default, and any exception there goes to workManagerHandler.
            val workManagerProvider = JallatecApplication.get().component.workManagerProvider()
            CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler).launch {
                // REPLACE cancels any pending or running work under this name before enqueuing the
                // new request, so repeated broadcasts leave at most one retry queued.
                workManagerProvider.getWorkManagerInstance().beginUniqueWork(
                    "UnprotectedRetrySendWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(UnprotectedRetrySendWorker::class.java).apply {
                        setInputData(data)
                        // With the CONNECTED constraint, the worker does not start until a network
                        // is available.
                        setConstraints(constraints)
                    }.build()
                ).enqueue()
            }

            // This runs for every non-null-context broadcast, so each retry also re-arms the
            // geofence alarm.
            val geofenceAlarmReceiver = UnprotectedReinitializeGeofenceAlarmReceiver()
            geofenceAlarmReceiver.setAlarm(context)
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "UnprotectedRetrySendReceiver - onReceive - Context is null"
            )
        }
    }

    fun setAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, UnprotectedRetrySendReceiver::class.java)
        // The request code and the explicit intent must stay identical to those in cancelAlarm,
        // because AlarmManager matches alarms by these. The trigger time adds 3 × 60 × 1000 =
        // 180000 ms to the current wall-clock time.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 7070, intent, PendingIntent.FLAG_IMMUTABLE)
        // Retry three minutes from now
        val time = System.currentTimeMillis() + (3 * 60 * 1000)

        // Without exact-alarm permission, nothing is scheduled and only the failure is logged, so
        // no retry broadcast will arrive from this call.
        if(with(AlarmUtils) { context.canScheduleExactAlarms() }) {
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            AlarmUtils.scheduleExact(alarmManager, pendingIntent!!, AlarmManager.RTC_WAKEUP, time)
            SouthLogsSaver().saveReactivateGeofencing(context, "UnprotectedRetrySendReceiver - Alarma activada")
        } else {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                logMessage = "Trying to set exact alarm without permission"
            )
            SouthLogsSaver().saveReactivateGeofencing(context, "UnprotectedRetrySendReceiver - Alarma no activada por falta permiso alarmas")
        }
    }

    fun cancelAlarm(context: Context) {
        // The cancellation is logged before it happens, even if no alarm is currently set.
        SouthLogsSaver().saveReactivateGeofencing(context, "UnprotectedRetrySendReceiver - cancelAlarm")
        val intent = Intent(context, UnprotectedRetrySendReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            7070,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels the alarm whose PendingIntent matches this component and request code, if one
        // exists.
        alarmManager.cancel(pendingIntent)
    }

}
