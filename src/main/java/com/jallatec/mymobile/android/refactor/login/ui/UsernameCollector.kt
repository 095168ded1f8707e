/*
 * Emits the username text of every login UI state it receives to the wrapped String collector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<LoginUiState> {
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.usernameText)
    }
}
