package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the upstream flow to a [Boolean] flow through [KeepMeLoggedInMapper].
 */
class KeepMeLoggedInFlow(val upstream: Flow<LoginUiState>): Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new mapper wraps each collector, so every collect call re-collects the upstream flow.
        upstream.collect(KeepMeLoggedInMapper(collector))
    }
}
