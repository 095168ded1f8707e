/*
 * Immutable login result implementing EntityModel, with session hash, refresh token and three
 * flags, where needDeviceAuthorization may be null.
 */
package com.jallatec.mymobile.android.domain.models.login

import com.jallatec.mymobile.android.domain.models.EntityModel

data class LoginResponseModel(
    val result: String,
    val message: String,
    val sessionHash: String,
    val refreshToken: String,
    val hasReadLegalTerms: Boolean,
    val shouldChangePassword: Boolean,
    val needDeviceAuthorization: Boolean?
) : EntityModel
