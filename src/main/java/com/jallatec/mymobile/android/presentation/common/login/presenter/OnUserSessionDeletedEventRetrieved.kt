/*
 * Handles a deleted session: clears login state, suspends in awaitSessionCleanup, and shows login
 * only after that call returns.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnUserSessionDeletedEventRetrieved(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.clearLoginState()
        presenter.awaitSessionCleanup()
        presenter.showLogin()
    }
}
