/*
 * Turns a flow of login UI states into a flow of lite-mode-enabled flags, wrapping each downstream
 * collector in LiteModeEnabledCollector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiteModeEnabledFlow(
    private val upstream: Flow<LoginUiState>,
) : Flow<Boolean> {
    /**
     * Nothing is caught here, so upstream errors and cancellation reach the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LiteModeEnabledCollector(collector))
    }
}
