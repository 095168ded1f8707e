/*
 * Handles geofence transition broadcasts from Google Play location services. For each valid event
 * it first restarts the 55-minute GeofenceAlarmReceiver alarm and writes an IN/OUT line to the
 * local south logs. Then, for each triggering geofence, it stores the geofence request id as the
 * token in UnprotectedUseCase. For enter or exit it also records the event type there and queues
 * UnprotectedGeofenceWorker with the token and type, to run once the network is connected.
 * Dependencies are injected at the start of onReceive, so unprotectedUseCase is usable only after
 * that call.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingEventEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedGeofenceWorker
import com.jallatec.mymobile.android.utils.ContextExtensions.getApp
import javax.inject.Inject

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set by the injection call in onReceive; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var unprotectedUseCase: UnprotectedUseCase
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context != null){
            // Must run before any use of unprotectedUseCase below.
            getApp(context.applicationContext).component.abstractUtilsComponentFactory().create()
                .inject(this)

            try {
                val logsUtils = SouthLogsSaver()
                logsUtils.saveLogs(context)
            }catch (e: java.lang.Exception){
                e.message
            }

            // With a null intent nothing past the log write happens: no alarm reset and no work.
            if (intent != null) {
                val geofencingEvent = GeofencingEvent.fromIntent(intent)
                // An event that reports an error returns here, before the alarm is restarted and
                // before any token or work is produced.
                if (geofencingEvent!!.hasError()) {
                    val errorMessage = GeofenceStatusCodes
                        .getStatusCodeString(geofencingEvent.errorCode)
                    return
                }

                try{
                    val logsUtils = SouthLogsSaver()
                    // Cancelling and then re-arming moves the next alarm to 55 minutes after this
                    // transition, replacing its earlier schedule.
                    GeofenceAlarmReceiver().cancelAlarm(context)
                    GeofenceAlarmReceiver().setAlarm(context)
                    // This block only writes the local log line; exceptions here are swallowed so
                    // the geofence handling below still runs.
                    when (geofencingEvent.geofenceTransition) {
                        Geofence.GEOFENCE_TRANSITION_ENTER -> {
                            logsUtils.saveEvent(context,"IN ")
                        }
                        Geofence.GEOFENCE_TRANSITION_EXIT -> {
                            logsUtils.saveEvent(context,"OUT")
                        }
                        else -> {
                            logsUtils.saveEvent(context,"UNKOWN " + geofencingEvent.geofenceTransition)
                        }
                    }
                }catch (e: Exception){
                    e.message
                }

                val geofenceTransition = geofencingEvent.geofenceTransition
                val geofences = geofencingEvent.triggeringGeofences


                // A null list skips all per-geofence processing; the alarm reset and log line
                // above have already happened.
                if (geofences != null) {
                    for (geofence in geofences) {
                        // Each geofence is handled in its own try, so one failure is logged and
                        // the loop goes on to the next geofence.
                        try {

                            val requestCode = geofence.requestId

                            // If triggeringLocation is null, the !! throws before the token is
                            // stored, and the catch below logs it and skips this geofence.
                            val lat = geofencingEvent.triggeringLocation!!.latitude
                            val long = geofencingEvent.triggeringLocation!!.longitude

                            // The token is stored for every geofence in the loop, including
                            // transitions such as dwell that fall through the when below without
                            // scheduling work.
                            unprotectedUseCase.setUnprotectedTokenToSend(requestCode)


                            when (geofenceTransition) {
                                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                                    StatisticsHelper.logEvent(ElkGeofencingEventEventModel.GEOFENCING_EVENT_START,
                                        logMessage = "didEnterRegion")
                                    // rawValue() of the event type goes both into the use case and
                                    // into the worker's "type" input, paired with the geofence
                                    // request id as "token".
                                    val eventType = UnprotectedHomeEventType.IN
                                    unprotectedUseCase.setUnprotectedEventToSend(eventType.rawValue())

                                    val data = workDataOf(
                                        "token" to requestCode,
                                        "type" to eventType.rawValue()
                                    )

                                    // Configurar el trabajo para que se ejecute cuando haya conectividad
                                    val constraints = Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()

                                    val workManager = WorkManager.getInstance(context)
                                    val workRequest = OneTimeWorkRequestBuilder<UnprotectedGeofenceWorker>()
                                        .setInputData(data)
                                        .setConstraints(constraints)
                                        .build()

                                    // All geofences and both transitions share one unique work
                                    // name with REPLACE. So when one event triggers geofences A
                                    // and B, B's request replaces A's if A has not yet finished,
                                    // and only B's token and type reach the worker.
                                    workManager.beginUniqueWork(UnprotectedGeofenceWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE, workRequest)
                                        .enqueue()
                                }


                                // Mirrors the enter branch, differing only in the OUT type and the
                                // didExitRegion message; both branches log GEOFENCING_EVENT_START.
                                Geofence.GEOFENCE_TRANSITION_EXIT -> {

                                    StatisticsHelper.logEvent(ElkGeofencingEventEventModel.GEOFENCING_EVENT_START,
                                        logMessage = "didExitRegion")
                                    val exitEventType = UnprotectedHomeEventType.OUT
                                    unprotectedUseCase.setUnprotectedEventToSend(exitEventType.rawValue())
                                    val data = workDataOf(
                                        "token" to requestCode,
                                        "type" to exitEventType.rawValue()
                                    )

                                    // Configurar el trabajo para que se ejecute cuando haya conectividad
                                    val constraints = Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()

                                    val workManager = WorkManager.getInstance(context)
                                    val workRequest = OneTimeWorkRequestBuilder<UnprotectedGeofenceWorker>()
                                        .setInputData(data)
                                        .setConstraints(constraints)
                                        .build()

                                    workManager.beginUniqueWork(UnprotectedGeofenceWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE, workRequest)
                                        .enqueue()
                                }
                            }

                        } catch (e: Exception) {
                            StatisticsHelper.logEvent(
                                ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                                logMessage = "Error processing geofence event: ${e.message}"
                            )
                            e.message
                        }
                    }
                }
            }
        }else{
            // Without a context nothing can be injected or scheduled, so only the statistics event
            // is recorded.
            StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "Context is null")
        }

    }

}
