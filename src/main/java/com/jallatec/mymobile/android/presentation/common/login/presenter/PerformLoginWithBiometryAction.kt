/*
 * Sends LoginSuccess through viewAction rather than routerAction, then asks the presenter to check
 * mode navigation, in that order.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class PerformLoginWithBiometryAction(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.viewAction(LoginPresenter.LoginRouterViewAction.LoginSuccess)
        presenter.checkModeNavigation()
    }
}
