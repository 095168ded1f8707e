package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

/**
 * Result of installation event handling
 */
sealed class InstallationEventResult {
    /**
     * The event was accepted; any async work it started may still fail.
     */
    object Success : InstallationEventResult()
    /**
     * Nothing was cancelled, changed or loaded.
     */
    object NoActionNeeded : InstallationEventResult()
}
