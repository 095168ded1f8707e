/*
 * Adapts a Boolean collector to accept LoginUiState: each emitted state is reduced to its
 * keep-me-logged-in flag and forwarded downstream, as a flow map would do.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState

import kotlinx.coroutines.flow.FlowCollector

class KeepMeLoggedInMapper(
    val collector: FlowCollector<Boolean>
) : FlowCollector<LoginUiState> {
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.isKeepMeLoggedInEnabled)
    }
}
