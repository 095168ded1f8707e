/*
 * Pairs an installation with a token as an immutable EntityModel value.
 */
package com.jallatec.mymobile.android.domain.models.families

import com.jallatec.mymobile.android.domain.models.EntityModel

data class LocationTrackingRegistration(
    val installation: String,
    val token: String
) : EntityModel
