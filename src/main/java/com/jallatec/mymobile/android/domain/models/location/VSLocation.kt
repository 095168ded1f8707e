/*
 * Holds a serializable latitude and longitude pair, with an accuracy in meters that defaults to
 * zero.
 */
package com.jallatec.mymobile.android.domain.models.location

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class VSLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Int = 0
) : EntityModel, Serializable
