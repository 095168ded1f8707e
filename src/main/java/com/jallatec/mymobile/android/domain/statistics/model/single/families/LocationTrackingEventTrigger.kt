package com.jallatec.mymobile.android.domain.statistics.model.single.families

/**
 * Events that can trigger the family location tracking service.
 */
internal enum class LocationTrackingEventTrigger {
    /** On user tracking inactivity detected by the device */
    INACTIVITY_DETECTED,

    /** On reinitialization of the tracking */
    REINITIALIZATION,

    /** On tracking activation */
    TRACKING_ACTIVATED,

    /** On app onResume event */
    APP_RESUME,

    /** On failure to start the service */
    SERVICE_START_FAILED,

    /** Push notification event received */
    PUSH_NOTIFICATION,

    /** On health-check event received */
    HEALTH_CHECK
}
