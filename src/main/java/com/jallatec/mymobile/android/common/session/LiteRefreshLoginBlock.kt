/*
 * Starts a lite refresh login. It logs the start event, sends the refresh-login KPIs and moves the
 * session to PerformingAuthentication before the request begins. It then subscribes to
 * refreshLoginUseCase on the session manager's scheduler. Failures are converted to ApiError for
 * errorListener, and responses go unchanged to responseListener.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkOwaLiteLoginEventModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe

internal class LiteRefreshLoginBlock(
    private val sessionManager: SessionManagerImpl,
    private val errorListener: (error: ApiError) -> Unit,
    private val responseListener: (response: LoginResponseModel) -> Unit,
) {

    /**
     * The logEvent result only serves as the let receiver and is discarded; invoke returns
     * whatever rxSubscribe returns.
     */
    suspend operator fun invoke() =
        StatisticsHelper.logEvent(ElkOwaLiteLoginEventModel.OWALITE_LOGIN_START).let {
            sessionManager.sendRefreshLoginKpis()
            sessionManager.setState(SessionState.PerformingAuthentication)
            sessionManager.refreshLoginUseCase().rxSubscribe(
                sessionManager.schedulerProvider.getScheduler(),
                onError = {
                    errorListener.invoke(it.asApiError())
                },
                onSuccess = {
                    responseListener.invoke(it)
                },
            )
        }
}
