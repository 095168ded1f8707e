/*
 * Wraps the presenter's create-user handler as a no-argument callback for UI code.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class CreateUserAction(
    private val presenter: LoginContract.Presenter
) : () -> Unit {
    override fun invoke() {
        presenter.onCreateUser()
    }
}
