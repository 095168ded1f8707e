package com.jallatec.mymobile.android.domain.models.smartlock

/**
 * Domain model representing the status of a smart lock.
 */
enum class SmartLockStatusModel {
    OPEN,
    CLOSE,
    /**
     * Fallback for null or unrecognised input in both converters.
     */
    UNKNOWN;

    /**
     * fromString uses locale-independent uppercase(), so "open" maps to OPEN under any device
     * locale; fromStatusCode compares exactly, so " 1" or "01" gives UNKNOWN.
     */
    companion object {
        /**
         * Converts a string representation to a SmartLockStatusModel, ignoring case.
         * @param status The status string ("OPEN", "CLOSE", "open", "close", etc.)
         * @return SmartLockStatusModel enum value
         */
        fun fromString(status: String?): SmartLockStatusModel = when (status?.uppercase()) {
            "OPEN" -> OPEN
            "CLOSE" -> CLOSE
            else -> UNKNOWN
        }

        /**
         * Converts an API status code to a SmartLockStatusModel.
         * @param statusCode The API status code: "1" -> OPEN, "2" -> CLOSE, anything else -> UNKNOWN
         * @return SmartLockStatusModel enum value
         */
        fun fromStatusCode(statusCode: String?): SmartLockStatusModel = when (statusCode) {
            "1" -> OPEN
            "2" -> CLOSE
            else -> UNKNOWN
        }
    }
}
