/*
 * Carries an ApiErrorType, UnknownError by default, and an optional message as a throwable domain
 * entity.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

import com.jallatec.mymobile.android.domain.models.EntityModel

data class ApiError(
    val errorType: ApiErrorType = ApiErrorType.UnknownError,
    override val message: String? = null,
) : Throwable(), EntityModel {

    /**
     * True only for the token-expired, user-expired or session-unavailable error types.
     */
    fun isSessionError(): Boolean {
        return errorType == ApiErrorType.SessionTokenExpiredError ||
                errorType == ApiErrorType.SessionUserExpiredError ||
                errorType == ApiErrorType.SessionUnavailableError
    }
}
