package com.jallatec.mymobile.android.domain.models.litemode

/**
 * Represents the type of operation performed on a Lite Mode alarm status.
 *
 * This enum is used to differentiate the context in which an alarm status
 * retrieval operation occurs.
 */
enum class LiteModeAlarmStatusOperationType {
    /**
     * Indicates the initial setup or first load of the Lite Mode alarm status.
     */
    INITIAL_SETUP,

    /**
     * Indicates a refresh of the current alarm status.
     */
    REFRESH,

    /**
     * Indicates a retry attempt after a failed operation.
     */
    RETRY,
}
