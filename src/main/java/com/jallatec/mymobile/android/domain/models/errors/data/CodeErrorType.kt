/*
 * Base for API error types that carry a numeric code, -1 by default, and server origin by default.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

sealed class CodeErrorType protected constructor(
    val code: Int = -1,
    override val origin: ErrorOrigin = ErrorOrigin.SERVER
) : ApiErrorType(origin) {
}
