/*
 * Builds the domain ApiError from an Apollo GraphQL Error by reading the "err" identifier and
 * "status" from the error's non-standard "data" map into an App holder. A blank identifier returns
 * a default ApiError at once. Otherwise the type is resolved in this order: the message, then the
 * identifier as a number, then the identifier as a key, and finally the status. The App instance
 * acts as mutable scratch state: its errorType is set so it can be logged, then copied into the
 * returned ApiError.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import apierror.App
import com.apollographql.apollo.api.Error
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject

private const val TAG = "ApiErrorMapper"

class ApiErrorMapper @Inject constructor(
    private val vsLogProvider: VsLogProvider
) : Mapper<Error, ApiError> {
    override fun map(from: Error): ApiError {
        vsLogProvider.d(TAG, "Mapping error...")

        // Each field re-reads nonStandardFields["data"]. A missing or non-map value gives an empty
        // identifier and a null status. For example, data {"err": "123", "status": 400} gives
        // identifier "123" and status 400.
        val apiError = App(
            message = from.message,
            identifier = (from.nonStandardFields?.get("data") as? Map<*, *>)?.let { data ->
                data["err"] as String?
            }.orEmpty(),
            status = (from.nonStandardFields?.get("data") as? Map<*, *>)?.let { data ->
                data["status"]?.toString()?.toInt()
            }
        )
        // This check runs before the message is matched, so a message that fromError would
        // recognise still yields the default ApiError when "err" is absent.
        if (apiError.identifier.isBlank()) {
            vsLogProvider.e(
                TAG,
                "Identifier is unknown so we return ApiError with default parameters"
            )
            return ApiError()
        }
        val errorType = if (ApiErrorType.fromError(apiError.message) != ApiErrorType.UnknownError) {
            ApiErrorType.fromError(apiError.message)
        } else {
            // toInt only tests whether the identifier is numeric. Its result is discarded here and
            // parsed again below.
            try {
                apiError.identifier.toInt()
                vsLogProvider.e(TAG, "Error identifier contains a number (DEPRECATED).")
            } catch (e: NumberFormatException) {
                // return@map exits map from inside the catch, skipping the shared assignment
                // below. An identifier such as "ABC" ends here.
                return@map ApiError(
                    errorType = resolveNonNumericType(apiError),
                    message = apiError.message
                ).also {
                    apiError.errorType = it.errorType
                    vsLogProvider.d(TAG, "Returning ApiError from type: ${apiError.errorType::class.simpleName}")
                    vsLogProvider.d(TAG, "Returning ApiError with message: ${apiError.message}")
                }
            }
            ApiErrorType.fromError(apiError.identifier.toInt())
        }
        apiError.errorType = errorType
        vsLogProvider.d(TAG, "Returning ApiError from type: ${apiError.errorType::class.simpleName}")
        vsLogProvider.d(TAG, "Returning ApiError with message: ${apiError.message}")
        return ApiError(
            errorType = apiError.errorType,
            message = apiError.message
        )
    }

    // Non-numeric identifier: try it as an error key, else fall back to the status code
    private fun resolveNonNumericType(apiError: App): ApiErrorType =
        when (ApiErrorType.fromError(apiError.identifier)) {
            // A null status hands UnknownError itself to fromError.
            ApiErrorType.UnknownError -> ApiErrorType.fromError(
                apiError.status ?: ApiErrorType.UnknownError
            )
            else -> ApiErrorType.fromError(apiError.identifier)
        }
}
