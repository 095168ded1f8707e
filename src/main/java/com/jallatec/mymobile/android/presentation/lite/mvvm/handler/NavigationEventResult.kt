/*
 * Outcomes the Lite Mode navigation handler returns: a state change only, an emitted navigation
 * effect, or an unexpected action.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

sealed class NavigationEventResult {
    data object Success : NavigationEventResult()
    data object NavigationTriggered : NavigationEventResult()
    data object UnexpectedAction : NavigationEventResult()
}
