/*
 * Adapts the presenter's lite-mode change handler to a Boolean callback, forwarding the new switch
 * state as isChecked.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class LiteModeStateChangedAction(
    private val presenter: LoginContract.Presenter
) : (Boolean) -> Unit {
    override fun invoke(newLiteModeActivatedState: Boolean) {
        presenter.onLiteModeStateChanged(
            isChecked = newLiteModeActivatedState
        )
    }
}
