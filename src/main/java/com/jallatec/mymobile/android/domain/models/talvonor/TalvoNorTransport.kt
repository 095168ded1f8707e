/*
 * Models one travel leg as a mutable, serializable entity with string dates, integer mode,
 * distance and duration, and optional endpoints.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

/**
 * Java serialization of an instance fails unless any non-null GeoLocationWithAddress set here is
 * itself serializable.
 */
data class TalvoNorTransport(
    var id: String,
    var startDate: String,
    var endDate: String,
    var transportMode: Int,
    var distance: Int,
    var duration: Int,
    var startLocation: GeoLocationWithAddress? = null,
    var endLocation: GeoLocationWithAddress? = null
) : EntityModel, Serializable
