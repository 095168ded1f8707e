/*
 * WorkManager job that checks whether family location tracking is still alive and repairs it when
 * it is not. doWork first snapshots three things: whether the service runs, whether it is marked
 * asleep and whether an inactivity location is stored. It then tries a fixed order of exits:
 * tracking disabled, system not ready, service running, and asleep while the family has not moved.
 * Any other case leads to recovery. Recovery either force-starts the service or, under background
 * restriction without a high-priority trigger, places a force-resume exit geofence through
 * createForceResumeGeofence. Outcomes are logged with describeHealthState.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.families.ElkFamiliesEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.families.LocationTrackingEventTrigger
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.location.RetrieveLocationUseCase
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import com.jallatec.mymobile.android.utils.toLocationLogString
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Input-data key for a boolean flag that allows an immediate service start even under background
 * restriction. doWork reads a key with this same text, and false is the default when the key is
 * absent.
 */
const val KEY_TRIGGERED_BY_HIGH_PRIORITY_NOTIFICATION = "triggered_by_high_priority_notification"

/**
 * Apart from the constructor's geofence manager, location retrieval and IO dispatcher, the worker
 * reaches its state and helpers through LocationTrackingHelper.
 */
class LocationTrackingHealthCheckWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val geofenceManager: GeofenceManager,
    getFamiliesInactivityGeofenceLocationUseCase: GetFamiliesInactivityGeofenceLocationUseCase,
    private val retrieveLocationUseCase: RetrieveLocationUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val familiesDebugNotificationsProvider: FamiliesDebugNotificationsProvider
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Each create call runs get() on every Provider, so each worker receives whatever Dagger
     * supplies at that moment, not objects fixed when the factory was built.
     */
    class Factory @Inject constructor(
        private val geofenceManagerProvider: Provider<GeofenceManager>,
        private val getFamiliesInactivityGeofenceLocationUseCaseProvider: Provider<GetFamiliesInactivityGeofenceLocationUseCase>,
        private val retrieveLocationUseCaseProvider: Provider<RetrieveLocationUseCase>,
        @param:IoDispatcher private val ioDispatcherProvider: Provider<@JvmSuppressWildcards CoroutineDispatcher>,
        private val familiesDebugNotificationsProviderProvider: Provider<FamiliesDebugNotificationsProvider>
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return LocationTrackingHealthCheckWorker(
                appContext,
                params,
                geofenceManagerProvider.get(),
                getFamiliesInactivityGeofenceLocationUseCaseProvider.get(),
                retrieveLocationUseCaseProvider.get(),
                ioDispatcherProvider.get(),
                familiesDebugNotificationsProviderProvider.get()
            )
        }
    }

    /**
     * The whole run executes on the injected IO dispatcher. Result.retry asks WorkManager to run
     * the job again later, while Result.success ends this run.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        // These snapshots are taken before any branch changes state, and every log line reports
        // them, so logs show the state the check found rather than the state it left. They sit
        // outside the try, so exceptions here are not handled by the catch below.
        val isServiceAlreadyRunningBeforeHealthCheck = LocationTrackingHelper.isServiceRunning()
        val isLocationTrackingServiceSleepingBeforeHealthCheck = LocationTrackingHelper.isLocationTrackingServiceSleeping()
        val inactivityLocation = LocationTrackingHelper.getFamiliesInactivityGeofenceLocationUseCase.invoke()
        // The inactivity geofence is treated as present whenever a stored inactivity location is
        // non-null.
        val hasInactivityGeofenceBeforeHealthCheck = (inactivityLocation != null)
        try {
            // Family member monitoring is deactivated
            if (!LocationTrackingHelper.isLocationTrackingEnabled()) {
                // Disabled tracking counts as a correct state, so the run returns without logging
                // or notifying.
                return@withContext Result.success()
            }

            // This is true when the app is not under background restriction. Together with the
            // high-priority flag, it decides between starting the service now and only placing a
            // wake geofence.
            val isAppAllowedToRestrictDataInBackground = !LocationTrackingHelper.isAppInBackgroundRestriction()
            // The key has the same text as KEY_TRIGGERED_BY_HIGH_PRIORITY_NOTIFICATION, and a
            // missing key gives false.
            val triggeredByHighPriorityNotification = inputData.getBoolean(
                "triggered_by_high_priority_notification",
                false
            )

            // When location permission is missing or location is disabled, no repair can work, so
            // the run only reports the broken state.
            if (!LocationTrackingHelper.isReadyToEnable()) {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                    logMessage = "Health check failed - system not ready (location permission or location disabled) - ${describeHealthState(
                        isLocationTrackingServiceSleepingBeforeHealthCheck,
                        isServiceAlreadyRunningBeforeHealthCheck,
                        hasInactivityGeofenceBeforeHealthCheck
                    )}",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
                LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingBroken, info = "System not ready (location permission or location disabled)")
                // Retry makes WorkManager run the check again once the system may be ready.
                return@withContext Result.retry()
            }

            // Service is up and running
            if (isServiceAlreadyRunningBeforeHealthCheck) {
                // A running service passes at once, and the current location is never fetched on
                // this path.
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
                    logMessage = "Health check passed - ${describeHealthState(
                        isLocationTrackingServiceSleepingBeforeHealthCheck,
                        isServiceAlreadyRunningBeforeHealthCheck,
                        hasInactivityGeofenceBeforeHealthCheck
                    )}",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
                LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingHealthy)
                return@withContext Result.success()
            }

            // The current location is fetched once and used by both recovery paths. It may be
            // null: the sleeping branch then does nothing, and createForceResumeGeofence logs a
            // creation failure.
            val currentLocation = retrieveLocationUseCase.invoke()

            // Service is asleep and an Inactivity Geofence exists
            if (isLocationTrackingServiceSleepingBeforeHealthCheck && hasInactivityGeofenceBeforeHealthCheck) {

                // The inactivity location is read again here instead of reusing the snapshot, so
                // the comparison uses the value stored now.
                val currentInactivityLocation = LocationTrackingHelper.getFamiliesInactivityGeofenceLocationUseCase.invoke()

                // If either location is null, none of the branches below run and the worker still
                // returns success without logging.
                if (currentLocation != null && currentInactivityLocation != null) {
                    // LocationTrackingHelper decides whether the current location lies beyond the
                    // inactivity threshold around the stored inactivity location.
                    val hasTheFamilyMoved = LocationTrackingHelper.locationIsOutsideInactivityThreshold(currentInactivityLocation, currentLocation)

                    val isServiceInactiveButGeofencePresent = hasTheFamilyMoved.not()

                    // Service is inactive and a Geofence exists but the family hasn't moved
                    if (isServiceInactiveButGeofencePresent) {
                        // A sleeping service with its geofence and no movement is the expected
                        // state, so it is reported as healthy.
                        StatisticsHelper.logEvent(
                            event = ElkFamiliesEventModel.FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
                            logMessage = "Health check passed - ${describeHealthState(
                                isLocationTrackingServiceSleepingBeforeHealthCheck,
                                isServiceAlreadyRunningBeforeHealthCheck,
                                hasInactivityGeofenceBeforeHealthCheck
                            )}",
                            attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                                trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                            )
                        )
                        LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingHealthy)
                        // The inactivity location is checked again just before reinitializing, so
                        // geofences are re-registered only if it is still stored.
                        val hasAnInactivityGeofenceBeforeHealthCheck = LocationTrackingHelper.getFamiliesInactivityGeofenceLocationUseCase.invoke() != null

                        // Reinitialize geofences if an Inactivity Geofence exists
                        if (hasAnInactivityGeofenceBeforeHealthCheck) {
                            // Reinitialization is limited to the InactivityLocationTracking
                            // feature type.
                            LocationTrackingHelper.geofenceManager.reinitializeGeofences(
                                GeofenceFeatureType.InactivityLocationTracking
                            )
                        }
                    } else {
                        // The family has moved, so the service should wake: it starts now when
                        // allowed, or else a geofence is left to fire when the device leaves its
                        // current spot.
                        if (isAppAllowedToRestrictDataInBackground || triggeredByHighPriorityNotification) {
                            // The wake geofence is removed and the sleeping flag cleared before
                            // the forced start, so the stored state no longer marks the service
                            // asleep when the start runs.
                            LocationTrackingHelper.removeWakeLocationTrackingGeofenceIfPresent()
                            LocationTrackingHelper.setIsLocationTackingServiceSleepingUseCase.invoke(false)
                            LocationTrackingHelper.manageLocationTrackingServiceStateIfNeeded(
                                forceServiceStart = true
                            )
                            StatisticsHelper.logEvent(
                                event = ElkFamiliesEventModel.FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
                                logMessage = "Health check passed - Detected significant movement - Attempting service start - ${describeHealthState(
                                    isLocationTrackingServiceSleepingBeforeHealthCheck,
                                    isServiceAlreadyRunningBeforeHealthCheck,
                                    hasInactivityGeofenceBeforeHealthCheck
                                )}",
                                attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                                    trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                                )
                            )
                            LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingHealthy, info = "Detected significant movement - Attempting service start")
                        } else {
                            // No start is attempted on this path. The log and notification are
                            // sent before the geofence call, and that call's own result is logged
                            // inside createForceResumeGeofence.
                            StatisticsHelper.logEvent(
                                event = ElkFamiliesEventModel.FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
                                logMessage = "Health check passed - Detected significant movement - Creating geofence to wake service on movement - ${describeHealthState(
                                    isLocationTrackingServiceSleepingBeforeHealthCheck,
                                    isServiceAlreadyRunningBeforeHealthCheck,
                                    hasInactivityGeofenceBeforeHealthCheck
                                )}",
                                attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                                    trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                                )
                            )
                            LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingHealthy, info = "Detected significant movement - Creating geofence to wake service on movement")
                            createForceResumeGeofence(currentLocation)
                        }
                    }
                }
            } else if (isAppAllowedToRestrictDataInBackground || triggeredByHighPriorityNotification) {
                // This branch is reached when the service is not running and is not both asleep
                // and holding an inactivity geofence, which the check treats as inconsistent. It
                // uses the same order as the movement case: remove the wake geofence, clear the
                // flag, then force the start.
                LocationTrackingHelper.removeWakeLocationTrackingGeofenceIfPresent()
                LocationTrackingHelper.setIsLocationTackingServiceSleepingUseCase.invoke(false)
                LocationTrackingHelper.manageLocationTrackingServiceStateIfNeeded(
                    forceServiceStart = true
                )

                // The event reports what the check found, tracking not started, even though a
                // start has just been requested.
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                    logMessage = "Health check failed - Detected inconsistent state - Attempting service start - ${describeHealthState(
                        isLocationTrackingServiceSleepingBeforeHealthCheck,
                        isServiceAlreadyRunningBeforeHealthCheck,
                        hasInactivityGeofenceBeforeHealthCheck
                    )}",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
                LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingBroken, info = "Detected inconsistent state - Attempting service start")
            } else {
                // In an inconsistent state without permission to start in the background, only the
                // force-resume geofence is placed, at currentLocation, which may be null.
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                    logMessage = "Health check failed - Detected inconsistent state - Creating geofence to wake service on movement - ${describeHealthState(
                        isLocationTrackingServiceSleepingBeforeHealthCheck,
                        isServiceAlreadyRunningBeforeHealthCheck,
                        hasInactivityGeofenceBeforeHealthCheck
                    )}",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
                LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingBroken, info = "Detected inconsistent state - Creating geofence to wake service on movement")
                // The geofence outcome does not change the worker result, because
                // createForceResumeGeofence returns nothing.
                createForceResumeGeofence(currentLocation)
            }
            // Every path that did not return earlier ends here in success, including the sleeping
            // branch where a location was missing.
            Result.success()
        } catch (e: Exception) {
            // Any exception thrown inside the try is logged with its message and the pre-check
            // snapshot, so a failed repair can be told apart from a failed check.
            StatisticsHelper.logEvent(
                event = ElkFamiliesEventModel.FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                logMessage = "Health check exception: ${e.message} - ${describeHealthState(
                    isLocationTrackingServiceSleepingBeforeHealthCheck,
                    isServiceAlreadyRunningBeforeHealthCheck,
                    hasInactivityGeofenceBeforeHealthCheck
                )}",
                attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                    trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                )
            )
            LocationTrackingHelper.familiesDebugNotificationsProvider.showLocalNotification(FamiliesDebugNotificationType.HealthCheckTrackingBroken, info = "Health check exception - ${e.message}")
            // Retrying gives the repair another attempt instead of marking the work as failed.
            Result.retry()
        }
    }

    /**
     * Registers a single exit geofence centred on location under the HealthCheckLocationTracking
     * feature type, using that type's pending intent from geofenceManager. A null location is
     * logged as a creation failure, and the method returns without touching geofences.
     */
    private suspend fun createForceResumeGeofence(location: VSLocation?) {
        if (location == null) {
            StatisticsHelper.logEvent(
                event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
                logMessage = "createForceResumeGeofence() - No location available",
                attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                    trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                )
            )
            return
        }

        location.toLocationLogString()

        // The request uses a fixed id, and 60 * 60 * 1000L evaluates to 3,600,000, the number of
        // milliseconds in one hour. Only exit transitions are requested.
        val geofence = geofenceManager.buildGeofenceRequest(
            "ForceResumeLocationTrackingGeofence",
            location.latitude,
            location.longitude,
            50f,
            60 * 60 * 1000L,
            Geofence.GEOFENCE_TRANSITION_EXIT
        )

        val geofences = listOf(geofence)
        val intent = geofenceManager.getPendingIntent(GeofenceFeatureType.HealthCheckLocationTracking)

        // With INITIAL_TRIGGER_EXIT, Play services report an exit right away if the device is
        // already outside the circle when the geofence is added.
        val result = geofenceManager.enableGeofences(
            geofences,
            intent,
            GeofencingRequest.INITIAL_TRIGGER_EXIT,
            true,
            GeofenceFeatureType.HealthCheckLocationTracking
        )

        // Both outcomes are only logged under the inactivity geofence creation events, and nothing
        // is returned to doWork.
        when (result) {
            is GeofenceResult.Success -> {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
                    logMessage = "Force resume geofence created for health check recovery",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
            }

            is GeofenceResult.Error -> {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
                    logMessage = "createForceResumeGeofence() error: ${result.message}",
                    attributes = LocationTrackingHelper.buildLocationTrackingStatusAttributes(
                        trigger = LocationTrackingEventTrigger.HEALTH_CHECK
                    )
                )
            }
        }
    }

    /**
     * Builds the suffix used in every log message. The running, sleeping and geofence values are
     * the snapshots passed in, while enabled, permission, location and airplane mode are read
     * live. Example: "isLocationTrackingEnabled:true, isLocationTrackingServiceSleeping:true,
     * isServiceRunning:false, hasInactivityGeofence:true, isLocationPermissionGranted:true,
     * isLocationEnabled:true, isAirplaneModeEnabled:false".
     */
    private fun describeHealthState(
        isLocationTrackingServiceSleepingBeforeHealthCheck: Boolean,
        isServiceAlreadyRunningBeforeHealthCheck: Boolean,
        hasInactivityGeofenceBeforeHealthCheck: Boolean
    ) = "isLocationTrackingEnabled:${LocationTrackingHelper.isLocationTrackingEnabled()}" +
            ", isLocationTrackingServiceSleeping:$isLocationTrackingServiceSleepingBeforeHealthCheck" +
            ", isServiceRunning:$isServiceAlreadyRunningBeforeHealthCheck" +
            ", hasInactivityGeofence:$hasInactivityGeofenceBeforeHealthCheck" +
            ", isLocationPermissionGranted:${LocationTrackingHelper.isFullLocationPermissionGranted()}" +
            ", isLocationEnabled:${LocationTrackingHelper.isLocationEnabled()}" +
            ", isAirplaneModeEnabled:${LocationTrackingHelper.isAirplaneModeEnabled()}"
}
