/*
 * Decides the next step of a credentials login from the presenter's session, biometry and UI
 * state. It first routes to contact options, then compares the stored login response with the
 * saved biometry username. A password-change state resets biometry if it is enabled and stores the
 * typed password. Credentials that differ from the stored ones while biometry is enabled stop at a
 * delete-biometry dialog. Otherwise the password is stored, and both storing paths continue to
 * checkModeNavigation.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType

class PerformLoginWithCredentialsCheck(private val presenter: LoginPresenter) {
    suspend operator fun invoke() = with(presenter) {
        viewAction(LoginPresenter.LoginRouterViewAction.ContactOptions)
        val user = sessionManager.getLoginResponseData()
        val biometryUser = biometryManager.getUsername()
        if (isChangePasswordLoginState(user)) {
            logger.d("LoginPresenter", "performLoginWithCredentials - User has changed password. If biometry data existent, it should be deleted")
            if (loginUiState.value.isBiometryLoginEnabled) {
                resetBiometricsAndRefreshView()
            }
            val userPassword = loginUiState.value.passwordText
            loginUseCases.setUserPasswordUseCase(password = userPassword)
        } else if (loginUiState.value.isBiometryLoginEnabled && userCredentialsDifferentFromTheOnesStored(user, biometryUser)) {
            logger.d("LoginPresenter", "performLoginWithCredentials - User has changed credentials, so we ask user to delete biometry data")
            hideLoading()
            showCommonDialog(LoginCommonDialogType.DeleteBiometryCredentials(biometryUser.orEmpty()))
            logger.d("LoginPresenter", "performLoginWithCredentials - OK")
            // Returning early means the password is not stored and mode navigation does not run
            // while the dialog waits for the user.
            return@with
        } else {
            val userPassword = loginUiState.value.passwordText
            loginUseCases.setUserPasswordUseCase(password = userPassword)
        }
        checkModeNavigation()
        logger.d("LoginPresenter", "performLoginWithCredentials - OK")
    }
}
