/*
 * Turns a possibly null GraphQL error list into one ApiError. Only the first error is mapped, and
 * an UnknownError result is swapped for the caller's fallback type.
 */
package com.jallatec.mymobile.android.graphqldatasource.helpers

import com.apollographql.apollo.api.Error
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper

object GraphQLErrorHandler {

    fun mapFirstError(
        errorList: List<Error>?,
        apiErrorMapper: ApiErrorMapper,
        fallbackError: ApiErrorType = ApiErrorType.UnknownError
    ): ApiError {
        // A null or empty list gives a bare ApiError of the fallback type.
        val firstError = errorList?.firstOrNull() ?: return ApiError(fallbackError)
        val mappedError = apiErrorMapper.map(firstError)
        return mappedError.takeIf { it.errorType == ApiErrorType.UnknownError }
            ?.copy(errorType = fallbackError)
            ?: mappedError
    }
}
