/*
 * Derives a flow of username text from a login state flow by routing each upstream state through
 * UsernameCollector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameFlow(
    private val upstream: Flow<LoginUiState>,
) : Flow<String> {
    /**
     * Values reach the collector in upstream order, exactly one per received state.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UsernameCollector(collector))
    }
}
