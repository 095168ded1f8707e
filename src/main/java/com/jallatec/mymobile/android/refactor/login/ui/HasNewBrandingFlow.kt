/*
 * Narrows a LoginUiState flow to hasNewBranding: each collect call starts a new collection of the
 * source, passing every state through HasNewBrandingCollector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasNewBrandingFlow(private val sourceFlow: Flow<LoginUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(HasNewBrandingCollector(collector))
    }
}
