/*
 * Maps a refresh-token login ApiError to a dialog type, shows it and hides loading; unlike the
 * credentials failure handler, it logs nothing.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError

class PerformLoginWithRefreshTokenFailure(private val presenter: LoginPresenter, private val response: ApiError) {
    suspend operator fun invoke() = with(presenter) {
        val errorType = errorMapper.map(response)
        showCommonDialog(errorType)
        hideLoading()
    }
}
