/*
 * Drives a short-interval alarm that, when it fires, queues a run of
 * UnprotectedRetryEventAlarmWorker that waits for a network connection. setAlarm arms one exact
 * wake-up alarm 3 minutes ahead through a broadcast PendingIntent with request code 7070. That
 * code differs from the 6060 used for the geofence alarm, so the two alarms never replace or
 * cancel each other. cancelAlarm rebuilds the same PendingIntent to remove it. On firing,
 * onReceive re-arms the 55-minute GeofenceAlarmReceiver alarm rather than this receiver's own
 * alarm.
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
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedRetryEventAlarmWorker
import com.jallatec.cysatro.owa.android.utils.AlarmUtils

class RetryEventAlarmReceiver : BroadcastReceiver() {

    fun cancelAlarm(context: Context) {
        try {
            SouthLogsSaver().saveReactivateGeofencing(context,"Alarma cancelada")
        }catch (e: java.lang.Exception){
            e.message
        }
        val intent = Intent(context, RetryEventAlarmReceiver::class.java)
        // Same receiver class and request code 7070 as in setAlarm, so this matches and cancels
        // the pending retry alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 7070,
            intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if( context != null ){
            try {
                val logsUtils = SouthLogsSaver()
                logsUtils.saveLogs(context)
            }catch (e: java.lang.Exception){
                e.message
            }

            val workData = androidx.work.Data.Builder().build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workManager = WorkManager.getInstance(context)
            val workRequest = OneTimeWorkRequestBuilder<UnprotectedRetryEventAlarmWorker>()
                .setInputData(workData)
                .setConstraints(constraints)
                .build()
            // REPLACE under the worker's class name keeps at most one pending retry run waiting
            // for network.
            workManager.beginUniqueWork(UnprotectedRetryEventAlarmWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE, workRequest)
                .enqueue()
            // This arms the geofence alarm (55 minutes, code 6060), so the retry alarm fires once
            // per setAlarm call and does not repeat by itself.
            GeofenceAlarmReceiver().setAlarm(context)
        }else{
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "RetryEventAlarmReceiver - Context is null")
        }

    }

    fun setAlarm(context: Context) {
        try {
            SouthLogsSaver().saveReactivateGeofencing(context,"Alarma activada")
        }catch (e: java.lang.Exception){
            e.message
        }
        // Unlike the geofence receiver's setAlarm, nothing from here down is wrapped in try, so
        // exceptions reach the caller.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, RetryEventAlarmReceiver::class.java)
        val pendingIntent: PendingIntent? = PendingIntent.getBroadcast(context, 7070,
            intent, PendingIntent.FLAG_IMMUTABLE)
        // 3 * 60 * 1000 = 180,000 ms, i.e. 3 minutes from now.
        val timeDelay = 3 * 60 * 1000
        val nextAlarmTime = System.currentTimeMillis() + timeDelay

        // Without exact-alarm permission the retry alarm is not set and only a statistics event is
        // logged.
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
    }
}
