/*
 * Describes one stored trip as a Room table row keyed by id, whose dates, start and end locations
 * and list of transport legs may all be null.
 */
package com.jallatec.android.roomdatasource.talvonor.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorGeolocationTypeConverter
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorTransportListTypeConverter
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress

/**
 * The locations and the leg list each go through the JSON type converter named on them, because
 * Room columns hold only simple types.
 */
@Entity(tableName = "TalvoNorTripEntity")
data class TalvoNorTripEntity(
    @PrimaryKey
    var id: String,
    var startDate: String? = null,
    @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
    var startLocation: GeoLocationWithAddress? = null,
    var endDate: String? = null,
    @TypeConverters(JSONTalvoNorTransportListTypeConverter::class)
    var travelEvents: List<TalvoNorTransportEntity>? = null,
    @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
    var endLocation: GeoLocationWithAddress? = null
)
