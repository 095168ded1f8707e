/*
 * Defines the Room row for a stationary period: optional string dates and two locations, each
 * stored through the geolocation type converter named on that field.
 */
package com.jallatec.android.roomdatasource.talvonor.entities

import androidx.room.Entity
import androidx.room.TypeConverters
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorGeolocationTypeConverter
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress

/**
 * Every field defaults to null, so a row can be built with no arguments.
 */
@Entity(tableName = "TalvoNorStationaryEntity")
data class TalvoNorStationaryEntity (
  val id: String? = null,
  var startDate: String? = null,
  var endDate: String? = null,
  @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
  var startLocation: GeoLocationWithAddress? = null,
  @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
  var endLocation: GeoLocationWithAddress? = null
)
