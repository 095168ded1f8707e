/*
 * Two-case check result: valid, or no installation selected.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

sealed class ValidationResult {
    data object Valid : ValidationResult()
    data object InstallationNotSelected : ValidationResult()
}
