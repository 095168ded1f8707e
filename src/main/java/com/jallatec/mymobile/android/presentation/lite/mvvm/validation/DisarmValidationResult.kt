package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

/**
 * Result of validating a disarm operation: whether user confirmation is required before execution.
 */
sealed class DisarmValidationResult {
    /**
     * Validation passed, can execute immediately operation without confirmation.
     */
    data object DirectDisarm : DisarmValidationResult()

    /**
     * Confirmation is required before executing the operation.
     */
    data object RequiresConfirmation : DisarmValidationResult()
}
