/*
 * Forwards a failed refresh of the lite login to the session manager, then to the caller.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import kotlinx.coroutines.withContext

internal suspend inline fun SessionManagerImpl.notifyLiteRefreshLoginError(
    response: ApiError,
    noinline errorListener: ((apiError: ApiError) -> Unit)?
) {
    withContext(dispatcher) {
        // Uses the same manager hook as a failed first-time lite login.
        onLiteLoginError(response)
        errorListener?.invoke(response)
    }
}
