/*
 * Narrows a LoginUiState flow to isProblemsLoginButtonAvailable; each collect re-collects the
 * source through IsProblemsLoginButtonAvailableCollector, so values keep source order and source
 * exceptions reach the caller.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsProblemsLoginButtonAvailableFlow(private val sourceFlow: Flow<LoginUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = sourceFlow.collect(IsProblemsLoginButtonAvailableCollector(collector))
}
