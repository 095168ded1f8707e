/*
 * Application-scoped hub that turns navigation requests into NavigationEvent emissions on a shared
 * flow, which observers collect. Each request method logs its call, then suspends on emit. If
 * nothing is collecting, the event is dropped, because the flow has no replay.
 */
package com.jallatec.mymobile.android.domain.coordinator

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.events.flow.NavigationEvent
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

private const val TAG = "NavigationCoordinator"

@PerApplication
class NavigationCoordinator
@Inject constructor(
    private val logProvider: VsLogProvider
) {
    // With no replay and no buffer, emit suspends until every current collector takes the event,
    // and collectors that subscribe later never see it.
    private val mutableNavigationEvents = MutableSharedFlow<NavigationEvent>()
    // Read-only view, so only this class can emit.
    val navigationEvents: SharedFlow<NavigationEvent> = mutableNavigationEvents.asSharedFlow()

    suspend fun requestFullModeNavigation() {
        logProvider.d(TAG, "requestFullModeNavigation()")
        mutableNavigationEvents.emit(NavigationEvent.NavigateToFullMode)
    }

    suspend fun requestLoginNavigation(skipWebViewPreparation: Boolean = false) {
        logProvider.d(TAG, "requestLoginNavigation()")
        mutableNavigationEvents.emit(NavigationEvent.NavigateToLogin(skipWebViewPreparation))
    }

    suspend fun requestMaintenanceModeNavigation() {
        logProvider.d(TAG, "requestMaintenanceModeNavigation()")
        mutableNavigationEvents.emit(NavigationEvent.NavigateToMaintenanceMode)
    }

    suspend fun requestBackFromMaintenanceMode() {
        logProvider.d(TAG, "requestBackFromMaintenanceMode()")
        mutableNavigationEvents.emit(NavigationEvent.NavigateBackFromMaintenanceMode)
    }
}
