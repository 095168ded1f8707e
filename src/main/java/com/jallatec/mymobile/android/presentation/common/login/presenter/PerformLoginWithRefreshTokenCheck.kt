/*
 * Sends a refresh-token login straight to checkModeNavigation, with no credential or biometry
 * checks.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

class PerformLoginWithRefreshTokenCheck(private val presenter: LoginPresenter) {
    suspend operator fun invoke() = with(presenter) {
        checkModeNavigation()
    }
}
