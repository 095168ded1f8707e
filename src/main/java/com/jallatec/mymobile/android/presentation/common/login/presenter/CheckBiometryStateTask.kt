/*
 * Wraps the presenter's checkBiometryState in a suspend callable object that runs it in the
 * presenter's scope.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

class CheckBiometryStateTask(private val presenter: LoginPresenter) {
    suspend operator fun invoke() = with(presenter) {
        checkBiometryState()
    }
}
