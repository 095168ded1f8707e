/*
 * Carries a username and password plus a flag for remembering the device.
 */
package com.jallatec.mymobile.android.domain.models.user

import com.jallatec.mymobile.android.domain.models.EntityModel

data class UserCredentialsModel(
    val username: String,
    val password: String,
    val rememberDevice: Boolean
) : EntityModel
