/*
 * Prepares the login UI with the two flags this action was built with, then decides whether to
 * show login.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnReadyToShowLoginUiEvent(
    private val presenter: LoginPresenter,
    private val tryAutoLogin: Boolean,
    private val tryBiometry: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.prepareLoginUI(tryAutoLogin, tryBiometry)
        // Login is shown only when no unauthenticated deeplink is pending.
        if (!presenter.deeplinkManager.hasPendingDeeplinkUnauthenticated()) {
            presenter.showLogin()
        }
    }
}
