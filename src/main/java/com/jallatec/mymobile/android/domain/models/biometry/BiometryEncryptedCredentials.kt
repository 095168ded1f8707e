/*
 * Carries username and password strings as an EntityModel, and both have defaults, so an instance
 * can be built with no arguments.
 */
package com.jallatec.mymobile.android.domain.models.biometry

import com.jallatec.mymobile.android.domain.models.EntityModel

data class BiometryEncryptedCredentials(
    val username: String = "",
    val password: String = "",
) : EntityModel
