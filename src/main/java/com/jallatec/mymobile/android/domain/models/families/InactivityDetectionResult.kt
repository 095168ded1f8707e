/*
 * Result of an inactivity check: success, an error with a message, or detected movement.
 */
package com.jallatec.mymobile.android.domain.models.families

sealed class InactivityDetectionResult {
    data object Success : InactivityDetectionResult()
    data class Error(val message: String) : InactivityDetectionResult()
    data object MovementDetected : InactivityDetectionResult()
}
