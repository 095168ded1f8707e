/*
 * Describes one crash event with its time, impact figures, confidence, and current and preceding
 * locations.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * A no-argument instance gets magnitude 90, speed 20 and confidence 80; only location can be
 * reassigned later.
 */
data class VehicleCrashEventModel(
    val time: Long = 0L,
    val magnitude: Float = 90f,
    val speedAtImpact: Float = 20f,
    val deltaV: Float = 0f,
    val confidence: Int = 80,
    var location: VehicleLocation? = null,
    val precedingLocations: List<VehicleLocation>? = null
) : EntityModel, Serializable
