/*
 * Holds a username and a password as an immutable data class that is also an EntityModel.
 */
package com.jallatec.mymobile.android.domain.models.biometry

import com.jallatec.mymobile.android.domain.models.EntityModel

data class BiometryCredentials(
    val username: String,
    val password: String
) : EntityModel
