package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

/**
 * Sealed class representing the result of handling DialogEvent.
 */
sealed class DialogEventResult {
    data object Success : DialogEventResult()
    /**
     * Returned when no installation is selected; state is left untouched.
     */
    data object ValidationFailed : DialogEventResult()
}
