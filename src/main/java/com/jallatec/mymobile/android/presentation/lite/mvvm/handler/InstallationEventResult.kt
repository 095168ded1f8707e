/*
 * Names the three possible outcomes of handling an installation event: success, no action needed,
 * or error. Each is a singleton whose toString returns its bare name.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

/**
 * Sealed class representing the result of handling InstallationEvent.
 */
sealed class InstallationEventResult {
    data object Success : InstallationEventResult() {
        override fun toString(): String = "Success"
    }
    data object NoActionNeeded : InstallationEventResult() {
        override fun toString(): String = "NoActionNeeded"
    }
    data object Error : InstallationEventResult() {
        override fun toString(): String = "Error"
    }
}
