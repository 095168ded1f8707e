/*
 * Adapts the presenter's remember-device handler to a Boolean callback and passes the checkbox
 * state straight through.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class RememberDeviceCheckboxAction(
    private val presenter: LoginContract.Presenter
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        presenter.onRememberDeviceCheckboxClicked(
            isChecked = isChecked
        )
    }
}
