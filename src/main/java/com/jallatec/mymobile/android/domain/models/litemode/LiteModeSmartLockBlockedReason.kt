package com.jallatec.mymobile.android.domain.models.litemode

/**
 * Reasons why a Lite Mode smart lock operation may be blocked.
 */
enum class LiteModeSmartLockBlockedReason {
    /**
     * Reordering these changes each reason's ordinal and values() order.
     */
    ALARM_ARMED, // Alarm is armed
    ALARM_STATE_UNKNOWN, // Alarm state is unknown
    SERVICE_UNAVAILABLE, // Smart lock service is unavailable
    DEVICE_OFFLINE, // Smart lock device is offline
}
