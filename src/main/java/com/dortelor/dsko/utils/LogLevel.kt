package com.dortelor.dsko.utils

/**
 * Log severity levels for DSKO logging.
 *
 * @property DEBUG Detailed diagnostic information
 * @property INFO General informational messages
 * @property WARNING Potentially harmful situations
 * @property ERROR Error events
 */
enum class LogLevel {
    /**
     * Listed in rising severity; ordinal and compareTo follow this declaration order.
     */
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
