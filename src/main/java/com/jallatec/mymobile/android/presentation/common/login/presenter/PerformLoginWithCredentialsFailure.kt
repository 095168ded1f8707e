/*
 * Handles an ApiError from a credentials login: errorMapper turns it into a dialog type, that
 * dialog is shown, loading is hidden and the error cause is logged.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError

class PerformLoginWithCredentialsFailure(private val presenter: LoginPresenter, private val response: ApiError) {
    suspend operator fun invoke() = with(presenter) {
        val errorType = errorMapper.map(response)
        showCommonDialog(errorType)
        hideLoading()
        logger.d("LoginPresenter", "performLoginWithCredentials - KO with response ${response.cause}")
    }
}
