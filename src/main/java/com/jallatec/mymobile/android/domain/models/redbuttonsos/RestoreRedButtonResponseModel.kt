/*
 * Holds two nullable strings, res and msg, neither with a default.
 */
package com.jallatec.mymobile.android.domain.models.redbuttonsos

data class RestoreRedButtonResponseModel(
    val res: String?,
    val msg: String?
)
