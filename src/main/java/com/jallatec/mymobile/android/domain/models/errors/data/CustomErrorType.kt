/*
 * Base for custom API error types whose origin defaults to the server.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

sealed class CustomErrorType protected constructor(
    open override val origin: ErrorOrigin = ErrorOrigin.SERVER,
) : ApiErrorType(origin)
