/*
 * Extension callbacks on LoginPresenter that route biometric, credential and refresh-token login
 * results into shared success or failure handling. Each one starts a coroutine in presenterScope
 * and returns at once, so the outcome is handled asynchronously. Successes call
 * performLoginOkBehaviour, and failures pass the ApiError on to performLoginKoBehaviour.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import kotlinx.coroutines.launch

fun LoginPresenter.onBiometryLoginSuccess(response: LoginResponseModel) {
    logger.d("LoginPresenter", "performLoginWithBiometry - OK")

    presenterScope.launch {
        performLoginOkBehaviour()
    }
}

fun LoginPresenter.onBiometryLoginError(response: ApiError) {
    presenterScope.launch {
        performLoginKoBehaviour(response)
    }
}

fun LoginPresenter.onCredentialsLoginSuccess(response: LoginResponseModel) {
    presenterScope.launch {
        performLoginOkBehaviour()
    }
}

fun LoginPresenter.onCredentialsLoginError(response: ApiError) {
    presenterScope.launch {
        performLoginKoBehaviour(response)
    }
}

fun LoginPresenter.onRefreshTokenLoginSuccess(response: LoginResponseModel) {
    logger.d("LoginPresenter", "performLoginWithRefreshToken - OK")

    presenterScope.launch {
        // Unlike the biometric and credential success paths, which rely on the default argument,
        // the refresh-token path passes false explicitly.
        performLoginOkBehaviour(false)
    }
}

fun LoginPresenter.onRefreshTokenLoginError(response: ApiError) {
    logger.d("LoginPresenter", "performLoginWithRefreshToken - KO with response ${response.cause}")

    presenterScope.launch {
        performLoginKoBehaviour(response)
    }
}
