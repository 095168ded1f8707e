package com.dortelor.dsko.utils

/**
 * SDK configuration container for logging and session behavior.
 *
 * All nested configurations have defaults.
 *
 * @property logConfig Logging behavior configuration (level and enabling)
 * @property sessionConfig Session and result processing configuration
 *
 * ## Example
 * ```kotlin
 * // Create complete configuration
 * val config = DskoConfig(
 *     logConfig = LogConfig(
 *         isLogEnabled = true,
 *         logLevel = LogLevel.DEBUG
 *     ),
 *     sessionConfig = SessionConfig(
 *         actionResultOutputConfig = ActionResultOutputConfig(
 *             includeRuleEvaluationSummary = true,
 *             enableActionContext = true,
 *             includeAttributes = true
 *         )
 *     )
 * )
 *
 * // Use default configuration
 * val defaultConfig = DskoConfig()
 * ```
 *
 * @see LogConfig
 * @see SessionConfig
 */
data class DskoConfig(
        val logConfig: LogConfig = LogConfig(),
        val sessionConfig: SessionConfig = SessionConfig(),
)
