/*
 * Holds the res and msg strings of a cancel reply; either may be null.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class AccompanyingCancelResponseModel(
    val res: String?,
    val msg: String?
)
