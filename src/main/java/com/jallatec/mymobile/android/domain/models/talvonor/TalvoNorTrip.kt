/*
 * Groups a trip's string dates, optional endpoints and its list of TalvoNorTransport legs into one
 * serializable entity.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * Because startLocation sits before endDate, skipping the null defaults requires named arguments.
 */
data class TalvoNorTrip(
    var id: String,
    var startDate: String,
    var startLocation: GeoLocationWithAddress? = null,
    var endDate: String,
    var travelEvents: List<TalvoNorTransport>? = null,
    var endLocation: GeoLocationWithAddress? = null
) : EntityModel, Serializable
