/*
 * Handles a failed biometric login: logs the ApiError cause, maps the error to a dialog type that
 * is shown, and always ends the login attempt.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import kotlinx.coroutines.CoroutineScope

internal class PerformLoginWithBiometryErrorAction(
    private val presenter: LoginPresenter,
    private val response: ApiError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.logger.d(
            "LoginPresenter",
            "performLoginWithBiometry - KO with response ${response.cause}"
        )
        val dialogType =
            presenter.errorMapper.map(response)
        presenter.showCommonDialog(dialogType)
        // Biometrics are reset only when the presenter's check on this dialog type passes.
        if (presenter.isBiometryEnabledAndHasWrongPasswordOrBlocked(dialogType)) {
            presenter.resetBiometricsAndRefreshView()
        }
        presenter.finishLoginAttempt()
    }
}
