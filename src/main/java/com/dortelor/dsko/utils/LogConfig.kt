package com.dortelor.dsko.utils

/**
 * Logging behavior configuration for the SDK.
 *
 * Controls whether logging is enabled and what severity level messages should be logged at.
 *
 * @property isLogEnabled Whether logging is enabled (default: true)
 * @property logLevel Minimum severity level for log output (default: INFO)
 *
 * ## Example
 * ```kotlin
 * // Verbose logging
 * val logConfig = LogConfig(
 *     isLogEnabled = true,
 *     logLevel = LogLevel.DEBUG  // More verbose logging, Defaults to LogLevel.INFO
 * )
 *
 * // Only warnings and errors
 * val warningLog = LogConfig(
 *     isLogEnabled = true,
 *     logLevel = LogLevel.WARNING
 * )
 *
 * // Disabled logging
 * val disabledLog = LogConfig(isLogEnabled = false)
 * ```
 *
 * @see LogLevel
 * @see DskoConfig
 */
data class LogConfig(
        val isLogEnabled: Boolean = true,
        val logLevel: LogLevel = LogLevel.INFO,
)
