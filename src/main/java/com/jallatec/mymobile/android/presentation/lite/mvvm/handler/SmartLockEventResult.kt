/*
 * Outcome of handling a smart lock event: either success or failed validation.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

sealed class SmartLockEventResult {
    data object Success : SmartLockEventResult()
    data object ValidationFailed : SmartLockEventResult()
}
