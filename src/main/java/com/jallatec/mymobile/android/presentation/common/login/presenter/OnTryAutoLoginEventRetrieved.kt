/*
 * Reacts to a try-auto-login event along three paths: ending an unfinished credentials migration,
 * starting a login when no post-login configuration runs, or otherwise doing nothing.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnTryAutoLoginEventRetrieved(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set to true before the attempt finishes, so a later event of this kind takes
        // the other branches.
        if (!presenter.userPreferencesRepository.isCredentialsMigrationEnded()) {
            presenter.userPreferencesRepository.setCredentialsMigrationEnded(true)
            presenter.logger.d(
                "LoginPresenter",
                "onTryAutoLoginEventRetrieved - isCredentialsMigrationEnded false"
            )
            presenter.finishLoginAttempt()
        } else if (
            !presenter.sessionManager.isPostLoginConfigurationOngoing
        ) {
            presenter.logger.d(
                "LoginPresenter",
                "onTryAutoLoginEventRetrieved - isPostLoginConfigurationOngoing false"
            )
            // With biometry enabled the biometric login is used; otherwise the presenter tries
            // auto-login if possible.
            if (presenter.biometryManager.isEnabled()) {
                presenter.proceedWithBiometryLogin()
            } else {
                presenter.tryAutologinActionIfPossible(presenter)
            }
        }
    }
}
