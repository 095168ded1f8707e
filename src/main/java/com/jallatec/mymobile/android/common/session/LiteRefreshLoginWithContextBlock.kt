/*
 * Passes a lite refresh login response and its optional listener to the session manager's
 * accessNotifyLiteRefreshLogin, switching to the manager's dispatcher so the notification runs in
 * that context.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import kotlinx.coroutines.withContext

internal class LiteRefreshLoginWithContextBlock(
    private val sessionManager: SessionManagerImpl,
    private val response: LoginResponseModel,
    private val responseListener: ((response: LoginResponseModel) -> Unit)?,
) {
    suspend operator fun invoke() =
        withContext(sessionManager.dispatcher) {
            sessionManager.accessNotifyLiteRefreshLogin(response, responseListener)
        }
}
