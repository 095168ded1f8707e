/*
 * Adapts the presenter's login handler to a callback that takes the authentication type. The
 * argument is passed through unchanged as loginAuthenticationType.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract

class PerformLoginAction(
    private val presenter: LoginContract.Presenter
) : (LoginAuthenticationType) -> Unit {
    override fun invoke(loginGrantType: LoginAuthenticationType) {
        presenter.onPerformLogin(
            loginAuthenticationType = loginGrantType
        )
    }
}
