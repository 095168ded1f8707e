/*
 * Three outcomes of a switch check; unlike the perimetral variant, it has no direct-arm case.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

sealed class SwitchValidationResult {
    data object DirectDisarm : SwitchValidationResult()
    data object RequiresConfirmation : SwitchValidationResult()
    data object InvalidState : SwitchValidationResult()
}
