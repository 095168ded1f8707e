/*
 * Narrows each login UI state to its LoginUiView and emits that view to the wrapped collector,
 * without filtering repeats.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import com.jallatec.mymobile.android.domain.models.login.LoginUiView
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewCollector(
    private val collector: FlowCollector<LoginUiView>,
) : FlowCollector<LoginUiState> {
    /**
     * An exception thrown by the downstream emit propagates back into the upstream collection.
     */
    override suspend fun emit(value: LoginUiState) {
        collector.emit(value.loginView)
    }
}
