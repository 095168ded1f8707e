/*
 * Keeps a repeating wake-up alarm that fires this receiver about every 55 minutes and, on each
 * firing, queues a run of UnprotectedGeofenceAlarmWorker that waits for a network connection.
 * setAlarm arms a single exact alarm through a broadcast PendingIntent with request code 6060.
 * onReceive queues the work and then calls setAlarm again to keep the chain going. cancelAlarm
 * rebuilds the same PendingIntent to drop a pending alarm. The chain stops whenever setAlarm finds
 * exact alarms disallowed, since then nothing is scheduled.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedGeofenceAlarmWorker
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

class GeofenceAlarmReceiver : BroadcastReceiver() {
    /**
     * Log failures are swallowed here, so the alarm is still cancelled even if the log write
     * throws.
     */
    fun cancelAlarm(context: Context) {
       try {
           SouthLogsSaver().saveReactivateGeofencing(context,"Alarma cancelada -> ")
       }catch (e: java.lang.Exception){
           e.message
       }
        val intent = Intent(context, GeofenceAlarmReceiver::class.java)
        // The intent targets this receiver with request code 6060, exactly as in setAlarm, so the
        // system matches it to the PendingIntent already held by AlarmManager and cancel removes
        // that alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 6060,
            intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if(context != null){
            try {
                val logsUtils = SouthLogsSaver()
                logsUtils.saveLogs(context)
                logsUtils.saveReactivateGeofencing(context,"Geofencing reactivado -> ")
            }catch (e: java.lang.Exception){
                e.message
            }
            // Empty input data: the worker gets no parameters from the alarm.
            val workData = androidx.work.Data.Builder().build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workManager = WorkManager.getInstance(context)
            val workRequest = OneTimeWorkRequestBuilder<UnprotectedGeofenceAlarmWorker>()
                .setInputData(workData)
                .setConstraints(constraints)
                .build()

            // Unique work keyed by the worker class name with REPLACE means a run still waiting
            // for network from an earlier firing is replaced rather than queued twice.
            workManager.beginUniqueWork(UnprotectedGeofenceAlarmWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE,
                workRequest).enqueue()
            // setAlarm needs only the context, so a new receiver instance can arm the next alarm;
            // this keeps the 55-minute cycle going.
            GeofenceAlarmReceiver().setAlarm(context)
        } else{
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "GeofenceAlarmReceiver - Context is null")

        }

    }
    fun setAlarm(context: Context) {
        try {
            SouthLogsSaver().saveReactivateGeofencing(context,"Alarma activada -> ")
        }catch (e: java.lang.Exception){
            e.message
        }
        // Any exception from the system service or the scheduling call is caught here, so callers
        // such as onReceive and the geofence receiver never see it.
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, GeofenceAlarmReceiver::class.java)
            val pendingIntent: PendingIntent? = PendingIntent.getBroadcast(context, 6060,
                intent, PendingIntent.FLAG_IMMUTABLE)
            // 55 * 60 * 1000 = 3,300,000 ms, i.e. 55 minutes, well within Int range before being
            // added to the Long wall-clock time.
            val timeDelay = 55 * 60 * 1000
            val nextAlarmTime = System.currentTimeMillis() + timeDelay

            // Without exact-alarm permission no alarm is set at all and only a statistics event is
            // logged, so the periodic chain stops until setAlarm is called again.
            if (with(AlarmUtils) { context.canScheduleExactAlarms() }) {
                AlarmUtils.scheduleExact(
                    alarmManager,
                    pendingIntent!!,
                    AlarmManager.RTC_WAKEUP,
                    nextAlarmTime
                )
            } else {
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
                    logMessage = "Trying to set exact alarm without permission"
                )
            }
        }catch (e: java.lang.Exception){
            e.message
        }
    }
}
