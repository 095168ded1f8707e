/*
 * Base for API error types identified by a string key, with server origin by default.
 */
package com.jallatec.mymobile.android.domain.models.errors.data

sealed class KeyErrorType protected constructor(
    val key: String,
    override val origin: ErrorOrigin = ErrorOrigin.SERVER,
) : ApiErrorType(origin)
