/*
 * Carries MFA username and password with a nullable flag for whether device authorization is
 * needed.
 */
package com.jallatec.mymobile.android.domain.models.user

import com.jallatec.mymobile.android.domain.models.EntityModel

data class MfaDataModel(
    val needDeviceAuthorization: Boolean?,
    val mfaUsername: String,
    val mfaPassword: String
) : EntityModel
