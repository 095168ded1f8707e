/*
 * Forwards a successful lite login to the session manager, then hands the response to the caller.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import kotlinx.coroutines.withContext

internal suspend inline fun SessionManagerImpl.notifyLiteLoginSuccess(
    response: LoginResponseModel,
    noinline responseListener: ((loginResponse: LoginResponseModel) -> Unit)?
) {
    withContext(dispatcher) {
        // Only the listener receives the response; the manager hook takes none.
        onLiteLoginSuccess()
        responseListener?.invoke(response)
    }
}
