/*
 * Forwards a successful refresh of the lite login to the session manager, then to the caller.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import kotlinx.coroutines.withContext

internal suspend inline fun SessionManagerImpl.notifyLiteRefreshLoginSuccess(
    response: LoginResponseModel,
    noinline responseListener: ((loginResponse: LoginResponseModel) -> Unit)?
) {
    withContext(dispatcher) {
        // Shares the manager success hook with the first-time lite login path.
        onLiteLoginSuccess()
        responseListener?.invoke(response)
    }
}
