package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SessionManagerImpl {

    override suspend fun performOwaLogin(
        functionality: LoginAuthenticationType,
        username: String,
        password: String,
        rememberDevice: Boolean,
        errorListener: ((apiError: ApiError) -> Unit)?,
        responseListener: ((response: LoginResponseModel) -> Unit)?
    ) {
        withContext(dispatcher) {
            sendLoginKpis(functionality, username)
            sendRefreshLoginKpis()
            // Set before the request starts. prepareForNewLoginAndResetSession checks this state
            // and skips its reset while a login is in flight.
            setState(SessionState.PerformingAuthentication)

            val loginSingle = loginUseCase.invoke(username, password, rememberDevice)
            loginSingle.rxSubscribe(
                schedulerProvider.getScheduler(),
                onError = { response ->
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            onOwaLoginError(response, functionality)
                            // The error listener runs after onOwaLoginError has handled the
                            // failure.
                            errorListener?.invoke(response)
                        }
                    }
                },
                onSuccess = { response ->
                    coroutineScope.launch {
                        // The Rx callbacks are plain lambdas, so result handling is relaunched in
                        // coroutineScope and moved back onto dispatcher, the same dispatcher the
                        // rest of the session work uses.
                        withContext(dispatcher) {
                            onOwaLoginSuccess(
                                shouldChangePassword = response.shouldChangePassword,
                                needAuthorizeDevice = response.needDeviceAuthorization ?: false
                            )
                            // The listener runs only after onOwaLoginSuccess, so it sees the
                            // updated session state.
                            responseListener?.invoke(response)
                        }
                    }
                },
            )
        }
    }

    override suspend fun performOwaRefreshLogin(
        functionality: LoginAuthenticationType,
        errorListener: ((apiError: ApiError) -> Unit)?,
        responseListener: ((response: LoginResponseModel) -> Unit)?
    ) {
        withContext(dispatcher) {
            // A refresh has no username to pass.
            sendLoginKpis(functionality, "")

            sendRefreshLoginKpis()
            setState(SessionState.PerformingAuthentication)

            val refreshUseCase = refreshLoginUseCase.invoke()
            refreshUseCase.rxSubscribe(
                schedulerProvider.getScheduler(),
                onError = { response ->
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            onOwaLoginError(response, functionality)
                            errorListener?.invoke(response)
                        }
                    }
                },
                onSuccess = { response ->
                    coroutineScope.launch {
                        // Same ordering as the first login: update the session state, then notify
                        // the listener.
                        withContext(dispatcher) {
                            onOwaLoginSuccess(
                                shouldChangePassword = response.shouldChangePassword,
                                needAuthorizeDevice = response.needDeviceAuthorization ?: false
                            )
                            responseListener?.invoke(response)
                        }
                    }
                },
            )
        }
    }

    private suspend fun prepareForNewLoginAndResetSession() {
        withContext(dispatcher) {
            if (isPerformingAuthentication()) return@withContext

            // A still-valid session is left untouched. Only an invalid one is cleared and the UI
            // reset.
            if (!hasCurrentValidSession()) {
                appLoaderManager.showLoading()
                clearSession()
                createSessionExpiredDialogIfNeeded()
                resetWebView()
                temporalModeController.setTemporalFullMode(false)
            }
        }
    }
}
