/*
 * Records a stationary period by id, string start and end dates, and optional start and end
 * locations.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * Java serialization only succeeds if any location that is set is itself serializable.
 */
data class TalvoNorStationary(
    var id: String,
    var startDate: String,
    var endDate: String,
    var startLocation: GeoLocationWithAddress? = null,
    var endLocation: GeoLocationWithAddress? = null,
) : EntityModel, Serializable
