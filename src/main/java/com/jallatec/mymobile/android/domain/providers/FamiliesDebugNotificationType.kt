/*
 * Closed set of debug notification kinds, grouped in pairs such as success and error, enabled and
 * disabled, or healthy and broken.
 */
package com.jallatec.mymobile.android.domain.providers

/**
 * Sealed, so every subtype is declared here and a when over it can be exhaustive without an else
 * branch.
 */
sealed class FamiliesDebugNotificationType {
    /**
     * Each data object is a single instance whose toString is its own name.
     */
    data object LocationSendingSuccess : FamiliesDebugNotificationType()
    data object LocationSendingError : FamiliesDebugNotificationType()

    data object TrackingFeatureEnabled : FamiliesDebugNotificationType()
    data object TrackingFeatureDisabled : FamiliesDebugNotificationType()

    data object AndroidServiceStarted : FamiliesDebugNotificationType()
    data object AndroidServiceResumed : FamiliesDebugNotificationType()

    data object AndroidServiceInactivityDetected : FamiliesDebugNotificationType()
    data object AndroidServiceInactivityError : FamiliesDebugNotificationType()

    data object InactivityGeofenceRegistered : FamiliesDebugNotificationType()
    data object InactivityGeofenceRegistrationFailed : FamiliesDebugNotificationType()

    data object HealthCheckTrackingHealthy : FamiliesDebugNotificationType()
    data object HealthCheckTrackingBroken : FamiliesDebugNotificationType()
}
