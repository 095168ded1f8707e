/*
 * Adapts the presenter's username handler to a String callback, forwarding each new input value
 * unchanged, including empty text.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class SelectedUsernameChangedAction(
    private val presenter: LoginContract.Presenter
) : (String) -> Unit {
    override fun invoke(newUsernameInputValue: String) {
        presenter.onSelectedUsernameChanged(
            username = newUsernameInputValue
        )
    }
}
