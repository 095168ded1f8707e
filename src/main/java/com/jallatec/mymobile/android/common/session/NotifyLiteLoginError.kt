/*
 * Forwards a failed lite login to the session manager, then to the caller.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import kotlinx.coroutines.withContext

internal suspend inline fun SessionManagerImpl.notifyLiteLoginError(
    response: ApiError,
    noinline errorListener: ((apiError: ApiError) -> Unit)?
) {
    withContext(dispatcher) {
        onLiteLoginError(response)
        // A null listener is skipped, but the manager is still notified.
        errorListener?.invoke(response)
    }
}
