package com.dortelor.dsko.utils

/**
 * Configuration for controlling which sections of action results are included in session actions.
 *
 * The first five flags default to true; condition evaluation and failed actions default to false.
 *
 * @property includeRuleEvaluationSummary Include rule evaluation summary (default: true)
 * @property enableActionContext Include action context data (default: true)
 * @property includeAttributes Include decision attributes (default: true)
 * @property includeAttributeThresholds Include attribute threshold information (default: true)
 * @property includeUserAttributes Include user attributes (default: true)
 * @property includeConditionEvaluation Include condition evaluation results (default: false)
 * @property includeFailedActions Include failed actions (default: false)
 *
 * ## Example Usage
 * ```kotlin
 * // Example 1: Only the rule evaluation summary and failed actions
 * val minimalConfig = ActionResultOutputConfig(
 *     includeRuleEvaluationSummary = true,
 *     enableActionContext = false,
 *     includeAttributes = false,
 *     includeAttributeThresholds = false,
 *     includeUserAttributes = false,
 *     includeConditionEvaluation = false,
 *     includeFailedActions = true
 * )
 *
 * // Example 2: Everything except the rule evaluation summary
 * val debugConfig = ActionResultOutputConfig(
 *     includeRuleEvaluationSummary = false,
 *     enableActionContext = true,
 *     includeAttributes = true,
 *     includeAttributeThresholds = true,
 *     includeUserAttributes = true,
 *     includeConditionEvaluation = true,
 *     includeFailedActions = true
 * )
 *
 * // Example 3: Only the rule evaluation summary and action context
 * val performanceConfig = ActionResultOutputConfig(
 *     includeRuleEvaluationSummary = true,
 *     enableActionContext = true,
 *     includeAttributes = false,
 *     includeAttributeThresholds = false,
 *     includeUserAttributes = false,
 *     includeConditionEvaluation = false,
 *     includeFailedActions = false
 * )
 *
 * // Example 4: Default configuration
 * val auditConfig = ActionResultOutputConfig()
 * ```
 *
 * @see SessionConfig
 */
data class ActionResultOutputConfig(
        val includeRuleEvaluationSummary: Boolean = true,
        val enableActionContext: Boolean = true,
        val includeAttributes: Boolean = true,
        val includeAttributeThresholds: Boolean = true,
        val includeUserAttributes: Boolean = true,
        val includeConditionEvaluation: Boolean = false,
        val includeFailedActions: Boolean = false,
)
