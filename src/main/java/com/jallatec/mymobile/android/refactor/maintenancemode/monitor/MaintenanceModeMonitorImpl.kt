/*
 * Reacts to remote config fetches and real-time updates by comparing the maintenance-mode flag
 * with whether MaintenanceModeActivity is the current activity. When they differ, it asks
 * NavigationCoordinator to navigate in or out. A third collector consumes the coordinator's
 * navigation events and performs the switch into MaintenanceModeActivity by starting it in a
 * cleared task. All three collections run on the IO dispatcher inside the application scope, so
 * they are not tied to any screen. Each startMonitoring call launches three more collections.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.monitor

import android.app.Activity
import android.content.Intent

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.events.flow.NavigationEvent
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.maintenancemode.MaintenanceModeMonitor
import com.jallatec.mymobile.android.domain.providers.ActivityProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.maintenance.ElkMaintenanceModeEvent
import com.jallatec.mymobile.android.refactor.maintenancemode.ui.MaintenanceModeActivity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of maintenance mode monitor that handles real-time navigation updates. This
 * monitor navigates users to the appropriate screen when the maintenance mode status changes.
 */
@PerApplication
internal class MaintenanceModeMonitorImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    private val appConfigManager: AppConfigManager,
    private val activityProvider: ActivityProvider,
    private val navigationCoordinator: NavigationCoordinator,
    @param:ApplicationScope private val appScope: CoroutineScope,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : MaintenanceModeMonitor {
    /**
     * Starts listening to Firebase events and handles navigation automatically
     */
    override fun startMonitoring() {
        // Monitor fetch events
        firebaseManager.fetchSuccessFlow
            .onEach {
                // An emission only signals that the config was fetched, and the flag itself is
                // re-read from AppConfigManager each time.
                val maintenanceModeEnabled = appConfigManager.getMaintenanceModeEnabledOrElse()
                handleMaintenanceModeChange(maintenanceModeEnabled)
            }.flowOn(ioDispatcher)
            .launchIn(appScope)

        // Monitor real-time configuration updates
        firebaseManager.realTimeUpdateFlow
            .onEach {
                // Real-time updates get the same handling as fetches, so maintenance mode can
                // change without waiting for the next fetch.
                val maintenanceModeEnabled = appConfigManager.getMaintenanceModeEnabledOrElse()
                handleMaintenanceModeChange(maintenanceModeEnabled)
            }.flowOn(ioDispatcher)
            .launchIn(appScope)

        // Monitor navigation events and handle them directly
        navigationCoordinator.navigationEvents
            .onEach { event ->
                when (event) {
                    is NavigationEvent.NavigateToMaintenanceMode -> {

                        // The current activity serves as the Context for the Intent. A missing
                        // value, or one that is not an Activity, aborts this navigation.
                        val currentActivity = activityProvider.getCurrentActivity() as? Activity

                        if (currentActivity == null) {
                            "action" to "navigation-aborted"
                            "reason" to "no-current-activity"

                            // Returning from the lambda only drops this event, and the collection
                            // keeps running for later events.
                            return@onEach
                        }

                        "fromActivity" to currentActivity.javaClass.simpleName
                        "toActivity" to "MaintenanceModeActivity"
                        "navigationFlags" to "NEW_TASK|CLEAR_TASK"

                        // An uncaught exception inside onEach would end the navigationEvents
                        // collection, so failures are caught and logged instead.
                        try {
                            val intent = Intent(currentActivity, MaintenanceModeActivity::class.java).apply {
                                // NEW_TASK with CLEAR_TASK clears the existing task, so
                                // MaintenanceModeActivity becomes its only activity and Back
                                // cannot reach the previous screens.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                            currentActivity.startActivity(intent)
                            // The enabled event is logged only after startActivity returned
                            // without throwing.
                            StatisticsHelper.logEvent(
                                ElkMaintenanceModeEvent.DUMP_EVENT_MAINTENANCE_MODE_ENABLED,
                                logMessage = "Status: NORMAL -> MAINTENANCE (Real-time)"
                            )

                            "result" to "success"
                            "action" to "maintenance-mode-navigation"
                        } catch (e: Exception) {
                            "result" to "failure"
                            "action" to "maintenance-mode-navigation"
                            "error" to e.message

                            "errorType" to e.javaClass.simpleName

                            // A failure is logged under the same enabled event, and only the
                            // message tells it apart from a success.
                            StatisticsHelper.logEvent(
                                ElkMaintenanceModeEvent.DUMP_EVENT_MAINTENANCE_MODE_ENABLED,
                                logMessage = "Navigation failed: ${e.message}"
                            )
                        }
                    }

                    is NavigationEvent.NavigateBackFromMaintenanceMode -> {
                    }

                    is NavigationEvent.NavigateToFullMode,
                    is NavigationEvent.NavigateToLogin,
                    -> {
                        //do nothing
                    }
                }
            }.flowOn(ioDispatcher)
            .launchIn(appScope)
    }

    /**
     * Handles maintenance mode status changes and navigates when necessary
     */
    suspend fun handleMaintenanceModeChange(isMaintenanceEnabled: Boolean) {
        // The decision depends on which activity is current, so repeated identical config values
        // do not navigate again while the maintenance screen is already shown.
        val isCurrentlyInMaintenance = activityProvider.isCurrentActivity(MaintenanceModeActivity::class.java)

        "enabled" to isMaintenanceEnabled

        "currentlyInMaintenance" to isCurrentlyInMaintenance

        "trigger" to "firebase-config-update"

        when {
            // Example: enabled true while another activity is current requests navigation in.
            // Enabled false while MaintenanceModeActivity is current requests navigation out. The
            // two other combinations do nothing.
            isMaintenanceEnabled && !isCurrentlyInMaintenance -> {

                "action" to "navigate-to-maintenance"
                "reason" to "maintenance-enabled"

                // This is only a request; the activity itself is started by the navigationEvents
                // collector in startMonitoring.
                navigationCoordinator.requestMaintenanceModeNavigation()
            }

            !isMaintenanceEnabled && isCurrentlyInMaintenance -> {

                "action" to "navigate-from-maintenance"
                "reason" to "maintenance-disabled"

                navigationCoordinator.requestBackFromMaintenanceMode()

            }

            else -> {
                "action" to "no-navigation"
                "reason" to "already-in-correct-state"

            }
        }
    }
}
