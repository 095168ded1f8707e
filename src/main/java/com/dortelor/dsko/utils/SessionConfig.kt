package com.dortelor.dsko.utils

/**
 * Session behavior and action result output configuration for the SDK.
 *
 * @property actionResultOutputConfig Configuration determining which output sections to enable in action results
 *
 * ## Example
 * ```kotlin
 * // Configure session with full action results
 * val sessionConfig = SessionConfig(
 *     actionResultOutputConfig = ActionResultOutputConfig(
 *         includeRuleEvaluationSummary = true,  // Include evaluation summary
 *         enableActionContext = true,           // Include action context
 *         includeAttributes = true,              // Include attributes
 *         includeAttributeThresholds = true,    // Include thresholds
 *         includeUserAttributes = true,         // Include user attributes
 *         includeConditionEvaluation = true,    // Include conditions
 *         includeFailedActions = true           // Include failed actions
 *     )
 * )
 *
 * // Minimal session config
 * val minimalConfig = SessionConfig(
 *     actionResultOutputConfig = ActionResultOutputConfig(
 *         includeRuleEvaluationSummary = true,
 *         enableActionContext = false,
 *         includeAttributes = false,
 *         includeAttributeThresholds = false,
 *         includeUserAttributes = false,
 *         includeConditionEvaluation = false,
 *         includeFailedActions = false
 *     )
 * )
 * ```
 *
 * @see ActionResultOutputConfig
 * @see DskoConfig
 */
data class SessionConfig(
        val actionResultOutputConfig: ActionResultOutputConfig = ActionResultOutputConfig(),
)
