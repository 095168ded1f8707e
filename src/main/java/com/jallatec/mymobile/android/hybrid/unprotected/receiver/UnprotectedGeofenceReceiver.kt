/*
 * Handles geofence broadcasts from Google Play location services and turns each enter or exit
 * transition into a background network request. onReceive first injects the use case through the
 * app component and saves logs, then drops events that are null or carry an error, logging them to
 * statistics. A valid event restarts the reinitialize alarm, records the transition label locally,
 * and then, for each triggering geofence, stores the token and event type in the use case. It then
 * enqueues a unique, network-constrained worker through scheduleUnprotectedGeofenceWorker, which
 * runs the enqueue in its own coroutine.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import co.elastic.apm.android.sdk.instrumentation.launch
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.startup.CoroutineExceptionHandlers
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkGeofencingEventEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.unprotected.work.UnprotectedGeofenceRequestWorker
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Listens to events calculated by Google
 */
class UnprotectedGeofenceReceiver : BroadcastReceiver() {

    /**
     * Set only by the injection at the top of onReceive. If that chain stops at a null, the
     * property stays uninitialized and reading it throws, which the per-geofence catch logs.
     */
    @Inject
    lateinit var unprotectedUseCase: UnprotectedUseCase

    /**
     * On receive the event it makes decisions based on received data
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must come before the forEach below, which reads unprotectedUseCase; a null
        // context skips it and falls to the final run block.
        context?.applicationContext
            ?.getApp()
            ?.component
            ?.abstractUtilsComponentFactory()
            ?.create()
            ?.inject(this)
        context?.let {
            // Logs are saved before the intent is checked, so this runs even when the intent is
            // null.
            val serviceLogSaver = SouthLogsSaver()
            serviceLogSaver.saveLogs(context)

            // A null intent ends handling with no statistics event logged.
            if (intent != null) {
                val geofencingEvent = GeofencingEvent.fromIntent(intent)

                // A null event cannot be processed, so it is logged as a receiver error and
                // nothing else runs.
                if (geofencingEvent == null) {
                    StatisticsHelper.logEvent(
                        event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                        logMessage = "GeofencingEvent is null"
                    )
                    return
                }

                // The numeric error code is turned into a readable status string for the log
                // message.
                if (geofencingEvent.hasError()) {
                    // Handle the error.
                    val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
                    StatisticsHelper.logEvent(
                        event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                        logMessage = "GeofencingEvent error: $errorMessage"
                    )
                    return
                }

                try {
                    val serviceLogSaver = SouthLogsSaver()

                    // On every valid event the alarm is cancelled and then set again, before the
                    // transition is saved.
                    UnprotectedReinitializeGeofenceAlarmReceiver().cancelAlarm(context)

                    UnprotectedReinitializeGeofenceAlarmReceiver().setAlarm(context)

                    // Enter saves "IN " and exit saves "OUT", both three characters. Any other
                    // code, for example 4, saves "UNKOWN 4".
                    when (geofencingEvent.geofenceTransition) {
                        Geofence.GEOFENCE_TRANSITION_ENTER -> {
                            serviceLogSaver.saveEvent(context, "IN ")
                        }
                        Geofence.GEOFENCE_TRANSITION_EXIT -> {
                            serviceLogSaver.saveEvent(context, "OUT")
                        }
                        else -> serviceLogSaver.saveEvent(context, "UNKOWN " + geofencingEvent.geofenceTransition)
                    }

                } catch (e: Exception) {
                    // Saving the transition locally is best effort only
                }

                // A null list means no token is stored and no worker is scheduled.
                val triggeringGeofences = geofencingEvent.triggeringGeofences

                triggeringGeofences?.forEach { geofence ->
                    try {
                        val geofenceTransitionDetails = geofence.requestId
                        // The !! throws when there is no triggering location; the catch below logs
                        // it and moves to the next geofence.
                        val triggeringLatitude = geofencingEvent.triggeringLocation!!.latitude
                        val triggeringLongitude = geofencingEvent.triggeringLocation!!.longitude

                        // The request id is stored before the transition is checked, so a
                        // transition that is neither enter nor exit still stores a token but skips
                        // the rest.
                        unprotectedUseCase.setUnprotectedTokenToSend(geofenceTransitionDetails)

                        // Enter maps to IN and exit to OUT. Both log GEOFENCING_EVENT_START, told
                        // apart only by their log message.
                        val eventType = when (geofencingEvent.geofenceTransition){
                            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                                StatisticsHelper.logEvent(
                                    event = ElkGeofencingEventEventModel.GEOFENCING_EVENT_START,
                                    logMessage = "didEnterRegion"
                                )
                                UnprotectedHomeEventType.IN
                            }
                            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                                StatisticsHelper.logEvent(
                                    event = ElkGeofencingEventEventModel.GEOFENCING_EVENT_START,
                                    logMessage = "didExitRegion"
                                )
                                UnprotectedHomeEventType.OUT
                            }
                            else -> return@forEach
                        }

                        // The same raw value is stored here and passed to the worker as "type".
                        unprotectedUseCase.setUnprotectedEventToSend(eventType.rawValue())

                        val inputData = workDataOf(
                            "token" to geofenceTransitionDetails,
                            "type" to eventType.rawValue()
                        )
                        // The work is unique by worker class with REPLACE, so with two triggering
                        // geofences the second enqueue replaces the first if it is still pending.
                        scheduleUnprotectedGeofenceWorker<UnprotectedGeofenceRequestWorker>(
                            inputData,
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )

                    } catch (e: Exception) {
                        // A failure for one geofence is logged and the loop goes on with the next.
                        StatisticsHelper.logEvent(
                            event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                            logMessage = "Error processing geofence event: ${e.message}"
                        )
                    }
                }
            }
        } ?: run {
            // With no context there is no injection, log saving or event handling, only this
            // statistics entry.
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
                logMessage = "Context is null"
            )
        }
    }
}

/**
 * Enqueues the worker as unique work, replacing any pending one, once the WorkManager is available
 */
private inline fun <reified W : ListenableWorker> scheduleUnprotectedGeofenceWorker(
    data: Data,
    constraints: Constraints
) {
    // The provider is taken on the calling thread; the WorkManager instance is fetched later
    // inside the coroutine.
    val lazyWorkManagerProvider = JallatecApplication.get().component.workManagerProvider()
    // A new scope is created per call and is not bound to the receiver; failures go to
    // workManagerHandler.
    CoroutineScope(Dispatchers.Default + CoroutineExceptionHandlers.workManagerHandler).launch {
        val workManager = lazyWorkManagerProvider.getWorkManagerInstance()
        // The unique name is the worker's simple class name, for example
        // "UnprotectedGeofenceRequestWorker".
        val workName = W::class.java.simpleName
        // REPLACE cancels any existing work of that name before this request is enqueued.
        workManager.beginUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(W::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        ).enqueue()
    }
}
