/*
 * Narrows a LoginUiState flow to selectedLanguage: each collect call starts a new collection of
 * the source, passing every state through SelectedLanguageCollector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedLanguageFlow(private val sourceFlow: Flow<LoginUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        sourceFlow.collect(SelectedLanguageCollector(collector))
    }
}
