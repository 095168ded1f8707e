/*
 * Has the same shape as RestoreRedButtonResponseModel: nullable res and msg strings.
 */
package com.jallatec.mymobile.android.domain.models.redbuttonsos

data class SosResponseModel(
    val res: String?,
    val msg: String?
)
