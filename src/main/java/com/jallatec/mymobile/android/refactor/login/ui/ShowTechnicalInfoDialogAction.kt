/*
 * Wraps the presenter's technical-info request as a no-argument callback. It does not open the
 * dialog itself.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class ShowTechnicalInfoDialogAction(
    private val presenter: LoginContract.Presenter
) : () -> Unit {
    override fun invoke() {
        presenter.onShowTechnicalInfoDialog()
    }
}
