/*
 * Reports a failed login to the session manager on its dispatcher, then gives the same ApiError to
 * the optional listener. Both steps share one withContext block, so the listener runs only after
 * onOwaLoginError returns.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import kotlinx.coroutines.withContext

internal class OwaLoginErrorBlock(
    private val sessionManager: SessionManagerImpl,
    private val response: ApiError,
    private val functionality: LoginAuthenticationType,
    private val errorListener: ((error: ApiError) -> Unit)?,
) {
    suspend operator fun invoke() =
        withContext(sessionManager.dispatcher) {
            sessionManager.onOwaLoginError(response, functionality)
            errorListener?.invoke(response)
        }
}
