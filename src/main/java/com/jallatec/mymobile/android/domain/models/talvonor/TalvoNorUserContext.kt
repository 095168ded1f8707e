/*
 * Groups one record's id, numinst, start and end dates and locations, and its list of transport
 * events, all held in mutable properties.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel

data class TalvoNorUserContext(
    var id: String,
    var numinst: String,
    var startDate: String,
    var startLocation: GeoLocationWithAddress,
    var endDate: String,
    var travelEvents: List<TalvoNorTransport>,
    var endLocation: GeoLocationWithAddress,
) : EntityModel
