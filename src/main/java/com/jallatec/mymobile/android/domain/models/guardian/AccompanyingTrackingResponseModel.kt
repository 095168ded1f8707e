/*
 * Same shape as the cancel reply: nullable res and msg strings.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class AccompanyingTrackingResponseModel(
    val res: String?,
    val msg: String?
)
