/*
 * Adapts the presenter's password handler to a String callback, forwarding each new input value
 * unchanged, including empty text.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class SelectedPasswordChangedAction(
    private val presenter: LoginContract.Presenter
) : (String) -> Unit {
    override fun invoke(newPasswordInputValue: String) {
        presenter.onSelectedPasswordChanged(
            password = newPasswordInputValue
        )
    }
}
