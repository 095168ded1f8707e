/*
 * Sealed, so a when over Success, NullKey and NotFound needs no else branch.
 */
package com.jallatec.mymobile.android.common.utils

sealed class StringResourceResult {
    data class Success(
        val value: String,
    ) : StringResourceResult()

    data object NullKey : StringResourceResult()

    data class NotFound(
        val key: String,
    ) : StringResourceResult()
}
