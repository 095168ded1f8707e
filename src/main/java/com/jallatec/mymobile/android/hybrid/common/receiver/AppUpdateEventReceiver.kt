/*
 * Handles the app being updated in place by re-registering inactivity location-tracking geofences.
 * On the package-replaced broadcast, it first injects its dependencies through the application
 * component and then logs the update. Only when the inactivity geofence use case returns a
 * non-null value does it call goAsync and hand the work to a coroutine scope bound to
 * Dispatchers.IO. There, geofences registered under the inactivity PendingIntent are disabled
 * first and then reinitialized, and the pending result is finished on every path.
 */
package com.jallatec.mymobile.android.hybrid.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.elastic.apm.android.sdk.instrumentation.launch

import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.families.ElkFamiliesEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult
import com.jallatec.mymobile.android.utils.ContextExtensions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppUpdateEventReceiver : BroadcastReceiver() {
    /**
     * Both lateinit properties stay unset until inject(this) runs in onReceive, and reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var geofenceManager: GeofenceManager

    @Inject
    lateinit var getFamiliesInactivityGeofenceLocationUseCase: GetFamiliesInactivityGeofenceLocationUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Every other action is ignored, and injection is skipped for it too.
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            val applicationContext: Context? = context.applicationContext
            try {
                // This throw is caught just below, so a null context ends up logged and rethrown
                // wrapped, like any other injection failure.
                if (applicationContext == null) {
                    throw IllegalStateException("DI injection failed. Ensure the Context is not null at this point")
                }
                ContextExtensions.getAppComponent(applicationContext).abstractUtilsComponentFactory().create()
                    .inject(this)
            } catch (e: Exception) {
                // The inner try keeps a failing logger from replacing the original exception. That
                // exception is rethrown as the cause, so the receiver fails instead of continuing
                // with unset fields.
                try {
                    StatisticsHelper.logEvent(
                        event = ElkDumpUtilEventModel.DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
                        logMessage = "injectFromAppComponent: ${e.message}"
                    )
                } catch (ignored: Exception) {
                    // Logging failures must not hide the injection error
                }
                throw IllegalStateException(
                    "DI injection failed. Ensure the Application is fully initialized before using this component.",
                    e
                )
            }

            StatisticsHelper.logEvent(
                event = ElkDumpUtilEventModel.DUMP_EVENT_APP_UPDATED,
                logMessage = "App updated - Checking for inactivity geofence to re-register"
            )
            // goAsync is reached only when a geofence location exists; otherwise onReceive returns
            // and the broadcast ends at once.
            getFamiliesInactivityGeofenceLocationUseCase()?.let {
                // goAsync keeps the broadcast alive after onReceive returns, until finish is
                // called on this pending result.
                val pendingResult = goAsync()
                CoroutineScope(Dispatchers.IO).launch {
                    migrateLocationTrackingGeofences(pendingResult)
                }
            }
        }
    }

    /**
     * The inner try turns a failed or throwing disable step into a logged KO event, so
     * reinitialization still runs. The outer catch discards errors from reinitialization itself.
     */
    private suspend fun AppUpdateEventReceiver.migrateLocationTrackingGeofences(pendingResult: PendingResult) {
        try {
            try {
                val pendingIntent = geofenceManager.getPendingIntent(GeofenceFeatureType.InactivityLocationTracking)
                val result = geofenceManager.disableGeofences(pendingIntent)

                when (result) {
                    is GeofenceResult.Success -> {
                        StatisticsHelper.logEvent(
                            event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
                            logMessage = "Disabled geofences by PendingIntent to clean up legacy geofences"
                        )
                    }

                    is GeofenceResult.Error -> {
                        StatisticsHelper.logEvent(
                            event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                            logMessage = "Failed to disable geofences by PendingIntent to clean up legacy geofences"
                        )
                    }
                }
            } catch (e: Exception) {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                    logMessage = "Failed to disable geofences by PendingIntent to clean up legacy geofences ${e.message}"
                )
            }

            // Runs after the disable attempt whatever its outcome, so registrations tied to the
            // old PendingIntent are cleared before new ones are made.
            geofenceManager.reinitializeGeofences(GeofenceFeatureType.InactivityLocationTracking)
        } catch (e: Exception) {
            // Swallow exception to avoid crash
        } finally {
            // Runs on every path; an unfinished pending result would keep the broadcast held open.
            pendingResult.finish()
        }
    }
}
