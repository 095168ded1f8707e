/*
 * Forwards isDemoModeButtonAvailable from each incoming LoginUiState to the Boolean collector, one
 * emission per state, with repeated equal values passed through unchanged.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

class IsDemoModeButtonAvailableCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<LoginUiState> {
    override suspend fun emit(state: LoginUiState) = downstream.emit(state.isDemoModeButtonAvailable)
}
