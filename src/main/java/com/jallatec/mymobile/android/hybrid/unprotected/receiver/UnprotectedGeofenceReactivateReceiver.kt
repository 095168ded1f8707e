/*
 * Runs geofencing reactivation on a self-repeating cycle. setAlarm schedules an exact wake-up
 * alarm whose PendingIntent broadcasts back to this receiver. onReceive saves logs, enqueues the
 * reactivation worker as unique work that needs a network, then calls setAlarm again to arm the
 * next round. cancelAlarm stops the cycle by cancelling a PendingIntent built the same way.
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
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedGeofenceReactivateWorker
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

class UnprotectedGeofenceReactivateReceiver : BroadcastReceiver() {

    /**
     * Builds the PendingIntent with the same request code, target class and flag as setAlarm.
     * AlarmManager matches on these, so cancel removes the alarm that setAlarm armed.
     */
    fun cancelAlarm(context: Context) {
        SouthLogsSaver().saveReactivateGeofencing(context,
            "UnprotectedGeofenceReactivateReceiver - Alarma cancelada -> ")
        val intent = Intent(context, UnprotectedGeofenceReactivateReceiver::class.java)
        val alarmPendingIntent =
            PendingIntent.getBroadcast(context,
                6060,
                intent,
                PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmPendingIntent)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            // We should enable again the geofence, and set the alarm again.

            // First, saving logs
            val southLogsSaver = SouthLogsSaver()
            southLogsSaver.saveLogs(context)
            southLogsSaver.saveReactivateGeofencing(context, "Geofencing reactivado -> ")

            // Empty Data, so the worker gets no input values.
            val data = Data.Builder().build()

            // WorkManager holds the request until a connected network is available.
            val constraints =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val geofencingReactivate =
                OneTimeWorkRequestBuilder<UnprotectedGeofenceReactivateWorker>()
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()
            // REPLACE under a fixed name cancels any earlier request with that name that is still
            // pending or running, so repeated alarms do not stack up several workers.
            WorkManager.getInstance(context)
                .beginUniqueWork("UnprotectedGeofenceReactivateWorker",
                    ExistingWorkPolicy.REPLACE,
                    geofencingReactivate)
                .enqueue()

            // Finally, restarting again the alarm to have a loop
            UnprotectedGeofenceReactivateReceiver().setAlarm(context)
        } else {
            // Without a context, nothing is enqueued and setAlarm is not called, so the cycle ends
            // here until something arms it again.
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "GeofenceAlarmReceiver - Context is null")
        }
    }
    fun setAlarm(context: Context) {
        SouthLogsSaver().saveReactivateGeofencing(context, "UnprotectedGeofenceReactivateReceiver - Alarma activada -> ")
        // Exceptions from building or scheduling the alarm are caught and not rethrown, so a
        // failure leaves no alarm armed and the caller carries on.
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, UnprotectedGeofenceReactivateReceiver::class.java)
            val alarmPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    6060,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

            // Triggering alarms at 55 minutes
            val triggerTime = System.currentTimeMillis() + 3300000
            // When exact alarms are not allowed, no alarm is set and only an event is logged. This
            // also ends the loop that onReceive keeps going.
            if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
                AlarmUtils.scheduleExact(
                    alarmManager,
                    alarmPendingIntent,
                    AlarmManager.RTC_WAKEUP,
                    triggerTime
                )
            } else {
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                    logMessage = "UnprotectedGeofenceReactivateReceiver - Trying to set exact alarm without permission",
                )
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

}
