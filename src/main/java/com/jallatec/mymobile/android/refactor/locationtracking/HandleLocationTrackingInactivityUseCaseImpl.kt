/*
 * Puts the location tracking service to sleep by creating a wake geofence at the given location.
 * It then stores the outcome in the sleeping flag and returns it as an InactivityDetectionResult.
 * The flag is written only after the geofence call returns, so it follows whether that call
 * succeeded. Debug notifications are shown only when the device is inside the families debug
 * rollout.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.models.families.InactivityDetectionResult
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.domain.usecases.families.HandleLocationTrackingInactivityUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingServiceSleepingUseCase
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult

import javax.inject.Inject

class HandleLocationTrackingInactivityUseCaseImpl @Inject constructor(
    private val setLocationTrackingSleepingUseCase: SetIsLocationTrackingServiceSleepingUseCase,
    private val rolloutManager: RolloutManager,
    private val debugNotificationsProvider: FamiliesDebugNotificationsProvider,
) : HandleLocationTrackingInactivityUseCase {
    override suspend fun invoke(location: VSLocation): InactivityDetectionResult {
        // The latitude, longitude and accuracy of the location are copied into a Location for the
        // helper. The when must cover both GeofenceResult cases, and the last expression of each
        // branch is the value returned.
        return when (
            val creationResult = LocationTrackingHelper.createWakeLocationTrackingGeofence(
                Location(location.latitude, location.longitude, location.accuracyMeters),
            )
        ) {
            is GeofenceResult.Success -> {
                // The service is marked asleep only after the wake geofence exists, so the flag is
                // never set true by this method when there is nothing to wake the service.
                setLocationTrackingSleepingUseCase(true)
                if (rolloutManager.isInsideFamiliesDebugRollout) {
                    debugNotificationsProvider.showLocalNotification(
                        FamiliesDebugNotificationType.AndroidServiceInactivityDetected,
                    )
                }
                InactivityDetectionResult.Success
            }

            is GeofenceResult.Error -> {
                // On failure the flag is set to false explicitly, so a true value left from an
                // earlier run does not stay.
                setLocationTrackingSleepingUseCase(false)
                if (rolloutManager.isInsideFamiliesDebugRollout) {
                    debugNotificationsProvider.showLocalNotification(
                        FamiliesDebugNotificationType.AndroidServiceInactivityError,
                        info = creationResult.message,
                    )
                }
                // The same geofence error message goes to the debug notification and into the
                // returned result.
                InactivityDetectionResult.Error(creationResult.message)
            }
        }
    }
}
