package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnTryAutoLoginEventRetrieved(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On the first run after the credentials migration, this marks it ended and finishes the
        // attempt without auto-login, so the branch runs once.
        if (!presenter.credentialsMigration.isCredentialsMigrationEnded()) {
            presenter.credentialsMigration.setCredentialsMigrationEnded(true)
            presenter.logger.d(
                "LoginPresenter",
                "onTryAutoLoginEventRetrieved - isCredentialsMigrationEnded false"
            )
            presenter.finishLoginAttempt()
        } else if (
            !presenter.postLoginStatus.isPostLoginConfigurationOngoing()
        ) {
            presenter.logger.d(
                "LoginPresenter",
                "onTryAutoLoginEventRetrieved - isPostLoginConfigurationOngoing false"
            )
            // Biometry, when enabled, takes precedence over plain auto-login. While post-login
            // configuration is ongoing, nothing happens.
            if (presenter.biometry.isEnabled()) {
                presenter.proceedWithBiometryLogin()
            } else {
                presenter.tryAutologinActionIfPossible(presenter)
            }
        }
    }
}
