/*
 * Handles a failed OWA login by reducing the API error to a detail string. It sends a login error
 * event tagged with the authentication type, then marks the session unauthenticated.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.CodeErrorType
import com.jallatec.mymobile.android.domain.models.errors.data.CustomErrorType
import com.jallatec.mymobile.android.domain.models.errors.data.KeyErrorType
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType

internal suspend fun SessionManagerImpl.handleOwaLoginError(
    response: ApiError,
    functionality: LoginAuthenticationType,
) {
    response.toString()
    // A code error gives its number as text, so code 401 becomes "401". A key error gives its key,
    // and a custom error adds no detail.
    val error = when (val errorType = response.errorType) {
        is CodeErrorType -> errorType.code.toString()
        is KeyErrorType -> errorType.key
        is CustomErrorType -> ""
    }

    sendLoginErrorEvent(
        details = error,
        functionality = functionality,
    )

    changeSessionState(SessionState.Unauthenticated)
}
