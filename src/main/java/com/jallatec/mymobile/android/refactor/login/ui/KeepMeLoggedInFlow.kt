/*
 * Exposes a Boolean flow of the keep-me-logged-in visibility flag by collecting the login state
 * flow through KeepMeLoggedInCollector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeepMeLoggedInFlow(
    private val upstream: Flow<LoginUiState>,
) : Flow<Boolean> {
    /**
     * Each call to collect starts its own collection of upstream, with a fresh wrapper around the
     * given collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(KeepMeLoggedInCollector(collector))
    }
}
