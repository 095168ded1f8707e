package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

/**
 * Sealed class representing the result of handling AlarmEvent.
 */
sealed class AlarmEventResult {
    data object Success : AlarmEventResult()
    data object ShowConfirmationDialog : AlarmEventResult()
    /**
     * Each outcome is a singleton data object, so callers can match with `is` or `==`.
     */
    data object ValidationFailed : AlarmEventResult()
}
