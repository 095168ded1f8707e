/*
 * Maps each login UI state to its lite-mode-enabled flag and passes it on to the wrapped
 * collector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LiteModeEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<LoginUiState> {
    /**
     * Returns only after the downstream emit returns, so a slow collector holds back the upstream.
     */
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.isLiteModeEnabled)
    }
}
