/*
 * Handles recover access by clearing the presenter's login state before sending the RecoverAccess
 * router action.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnRecoverAccessAction(private val presenter: LoginPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.clearLoginState()
        presenter.routerAction(LoginPresenter.LoginRouterViewAction.RecoverAccess)
    }
}
