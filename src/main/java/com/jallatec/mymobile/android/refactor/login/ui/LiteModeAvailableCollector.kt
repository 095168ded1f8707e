/*
 * Forwards only the lite-mode-available flag of each login UI state to a downstream Boolean
 * collector, one emission per state.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LiteModeAvailableCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<LoginUiState> {
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.isLiteModeAvailable)
    }
}
