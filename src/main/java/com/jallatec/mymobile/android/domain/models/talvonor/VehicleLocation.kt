/*
 * Holds a latitude and longitude pair, serializable like the crash event that contains it.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class VehicleLocation(
    val latitude: Double,
    val longitude: Double,
) : EntityModel, Serializable
