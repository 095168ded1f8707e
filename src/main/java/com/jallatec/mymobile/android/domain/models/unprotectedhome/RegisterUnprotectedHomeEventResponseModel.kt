/*
 * Holds the result of registering an unprotected-home event; every field may be null.
 */
package com.jallatec.mymobile.android.domain.models.unprotectedhome

data class RegisterUnprotectedHomeEventResponseModel(
    val res: String?,
    val msg: String?,
    val serviceStatus: String?,
    val latitude: String?,
    val longitude: String?,
    val radius: Int?,
)
