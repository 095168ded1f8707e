/*
 * Narrows a LoginUiState flow to isCreateAccountButtonAvailable; each collect re-collects the
 * source through IsCreateAccountButtonAvailableCollector, so values keep source order and source
 * exceptions reach the caller.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsCreateAccountButtonAvailableFlow(private val sourceFlow: Flow<LoginUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = sourceFlow.collect(IsCreateAccountButtonAvailableCollector(collector))
}
