/*
 * Runs a self-repeating cycle that reactivates geofencing. When the alarm fires, onReceive saves
 * logs and then enqueues UnprotectedGeofenceReactivateWorker as unique REPLACE work that needs a
 * network. It then re-arms an exact wake-up alarm 55 minutes later, so each firing schedules the
 * next one. cancelAlarm breaks the cycle by rebuilding the same PendingIntent, with the same
 * component and request code, and passing it to AlarmManager.cancel.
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
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.startup.CoroutineExceptionHandlers
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedGeofenceReactivateWorker
import com.jallatec.cysatro.owa.android.utils.AlarmUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * setAlarm and cancelAlarm must use the same code, because the PendingIntent that cancel looks up
 * is matched on intent and request code.
 */
private const val RECEIVER_REQUEST_CODE = 6060

internal class UnprotectedReinitializeGeofenceAlarmReceiver : BroadcastReceiver() {

    /**
     * A non-null context takes the early-return path. Only a null context reaches the error event
     * at the end.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        context?.let {

            val southLogsSaver = SouthLogsSaver()
            southLogsSaver.saveLogs(context = context)
            southLogsSaver.saveReactivateGeofencing(
                context = it,
                message = "Geofencing reactivado -> ",
            )

            val inputData = Data.Builder().build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workManagerProvider = JallatecApplication.get().component.workManagerProvider()
            val coroutineScope = CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler)

            coroutineScope.launch {
                val workManager = workManagerProvider.getWorkManagerInstance()
                // The unique name is the worker's simple class name, the same name
                // scheduleUnprotectedGeofenceWorker would give it. REPLACE keeps repeated alarms
                // from stacking runs.
                workManager.beginUniqueWork(
                    UnprotectedGeofenceReactivateWorker::class.java.simpleName,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<UnprotectedGeofenceReactivateWorker>()
                        .setInputData(inputData)
                        .setConstraints(constraints)
                        .build(),
                ).enqueue()
            }

            // A new instance works here because setAlarm reads no instance state. Re-arming here
            // is what makes the alarm repeat.
            UnprotectedReinitializeGeofenceAlarmReceiver().setAlarm(context)
            return
        }

        StatisticsHelper.logEvent(
            ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
            logMessage = "UnprotectedReinitializeGeofenceAlarmReceiver - Context is null",
        )
    }

    fun setAlarm(context: Context) {
        val southLogsSaver = SouthLogsSaver()
        southLogsSaver.saveReactivateGeofencing(
            context = context,
            message = "UnprotectedReinitializeGeofenceAlarmReceiver - Alarma activada -> ",
        )
        // Any exception from the system-service lookup or from scheduling is caught, so setAlarm
        // does not throw to its caller.
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, UnprotectedReinitializeGeofenceAlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                RECEIVER_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )
            // 55 minutes from now
            val triggerTime = System.currentTimeMillis() + 55 * 60 * 1000
            // When exact alarms are not allowed, only an event is logged and no alarm is set. The
            // cycle then stops until setAlarm runs again. Otherwise the RTC_WAKEUP alarm fires at
            // wall-clock time plus 3,300,000 ms (55 × 60 × 1000).
            if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
                AlarmUtils.scheduleExact(
                    alarmManager,
                    pendingIntent,
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                )
            } else {
                StatisticsHelper.logEvent(
                    event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                    logMessage = "UnprotectedReinitializeGeofenceAlarmReceiver - Trying to set exact alarm without permission",
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This cancels only the alarm. Work already enqueued by onReceive is left alone.
     */
    fun cancelAlarm(context: Context) {
        val southLogsSaver = SouthLogsSaver()
        southLogsSaver.saveReactivateGeofencing(
            context = context,
            message = "UnprotectedReinitializeGeofenceAlarmReceiver - Alarma cancelada -> ",
        )
        val intent = Intent(context, UnprotectedReinitializeGeofenceAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            RECEIVER_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
}
