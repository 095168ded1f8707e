/*
 * Closed set of four outcomes for a perimetral switch check, so a when-expression over it needs no
 * else branch.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

sealed class PerimetralSwitchValidationResult {
    data object DirectArm : PerimetralSwitchValidationResult()
    data object DirectDisarm : PerimetralSwitchValidationResult()
    data object RequiresConfirmation : PerimetralSwitchValidationResult()
    data object InvalidState : PerimetralSwitchValidationResult()
}
