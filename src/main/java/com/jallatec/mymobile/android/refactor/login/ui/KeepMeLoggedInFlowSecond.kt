package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks if the keep me logged in is enabled, it is equivalent to applying flow.map function
 */
class KeepMeLoggedInFlowSecond(val upstream: Flow<LoginUiState>): Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection is cold: each collect call restarts upstream and emits one Boolean per
        // LoginUiState received.
        upstream.collect(
            KeepMeLoggedInMapper(collector)
        )
    }
}
