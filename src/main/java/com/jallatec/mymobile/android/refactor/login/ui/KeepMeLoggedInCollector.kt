/*
 * Forwards only the keep-me-logged-in visibility flag of each login UI state to a downstream
 * Boolean collector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

internal class KeepMeLoggedInCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<LoginUiState> {
    /**
     * Equal consecutive flags are not filtered out, so every incoming state yields one emission.
     */
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.isKeepMeLoggedInVisible)
    }
}
