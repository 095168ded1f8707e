/*
 * Provides a flow of LoginUiView values derived from a login state flow: collect subscribes
 * upstream with a LoginViewCollector around the given collector.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import com.jallatec.mymobile.android.domain.models.login.LoginUiView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewFlow(
    private val upstream: Flow<LoginUiState>,
) : Flow<LoginUiView> {
    /**
     * Completes only when the upstream collection completes.
     */
    override suspend fun collect(collector: FlowCollector<LoginUiView>) {
        upstream.collect(LoginViewCollector(collector))
    }
}
