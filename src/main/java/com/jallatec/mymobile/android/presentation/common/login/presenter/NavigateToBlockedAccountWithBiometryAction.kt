/*
 * Packages one navigation step as a suspend function taking a CoroutineScope; invoking it hands
 * LoginPresenter the BlockedAccountWithBiometry router action.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class NavigateToBlockedAccountWithBiometryAction(private val presenter: LoginPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.routerAction(LoginPresenter.LoginRouterViewAction.BlockedAccountWithBiometry)
    }
}
