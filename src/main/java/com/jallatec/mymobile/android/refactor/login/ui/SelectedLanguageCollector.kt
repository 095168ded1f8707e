/*
 * Reduces each LoginUiState to its selectedLanguage string and forwards it downstream, one
 * emission per state, suspending until the downstream emit returns.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

class SelectedLanguageCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<LoginUiState> {
    override suspend fun emit(state: LoginUiState) {
        downstream.emit(state.selectedLanguage)
    }
}
