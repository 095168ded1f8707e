/*
 * Starts a lite login by logging a start statistic, sending refresh KPIs and setting the session
 * state. It then subscribes to the login use case on the provider's scheduler. Each result reaches
 * a notify helper through a new GlobalScope coroutine, and the helper switches to the manager's
 * dispatcher.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkOwaLiteLoginEventModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Performs login request with given [username] and [password].
 *
 * Triggers [errorListener] or [responseListener] upon completion.
 */
internal suspend fun SessionManagerImpl.performLiteLogin(
    username: String,
    password: String,
    rememberDevice: Boolean,
    errorListener: ((apiError: ApiError) -> Unit)?,
    responseListener: ((loginResponse: LoginResponseModel) -> Unit)?
): Disposable? {

    StatisticsHelper.logEvent(ElkOwaLiteLoginEventModel.OWALITE_LOGIN_START)

    sendRefreshLoginKpis()

    // The state is set before the request starts, so the session already reads as authenticating
    // while it runs.
    setState(SessionState.PerformingAuthentication)

    // Errors pass through asApiError before notification, and the returned Disposable can cancel
    // the request.
    return loginUseCase
        .invoke(username, password, rememberDevice)
        .rxSubscribe(
            scheduler = schedulerProvider.getScheduler(),
            onError = { response -> GlobalScope.launch { notifyLiteLoginError(response.asApiError(), errorListener) } },
            onSuccess = { response -> GlobalScope.launch { notifyLiteLoginSuccess(response, responseListener) } }
        )
}
