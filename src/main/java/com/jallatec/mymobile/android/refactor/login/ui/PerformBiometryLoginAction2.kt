/*
 * Makes exactly the same presenter call as PerformBiometryLoginAction, exposed as a separate
 * no-argument callback.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class PerformBiometryLoginAction2(
    private val presenter: LoginContract.Presenter
) : () -> Unit {
    override fun invoke() {
        presenter.onPerformBiometryLogin()
    }
}
