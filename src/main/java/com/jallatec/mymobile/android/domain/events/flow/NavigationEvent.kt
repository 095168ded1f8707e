/*
 * Limits navigation requests to four cases, so a when over them can be exhaustive without an else
 * branch.
 */
package com.jallatec.mymobile.android.domain.events.flow

/**
 * Navigation requests the app host acts on.
 */
sealed class NavigationEvent {
    data object NavigateToFullMode : NavigationEvent()
    /**
     * NavigateToLogin() sets skipWebViewPreparation to false.
     */
    data class NavigateToLogin(val skipWebViewPreparation: Boolean = false) : NavigationEvent()
    data object NavigateToMaintenanceMode : NavigationEvent()
    data object NavigateBackFromMaintenanceMode : NavigationEvent()
}
