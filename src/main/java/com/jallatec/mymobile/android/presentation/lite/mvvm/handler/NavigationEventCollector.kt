package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.domain.events.flow.NavigationEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the shared navigation requests into Lite Mode effects; maintenance-mode events have no
 * Lite Mode effect and are left to the screens that handle them.
 */
class NavigationEventCollector(
    private val context: LiteModeHandlerContext,
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            is NavigationEvent.NavigateToFullMode -> context.emitEffect(LiteModeUiEffect.NavigateToFullMode)
            is NavigationEvent.NavigateToLogin ->
                context.emitEffect(LiteModeUiEffect.NavigateToLogin(skipWebViewPreparation = value.skipWebViewPreparation))
            else -> Unit
        }
    }
}
