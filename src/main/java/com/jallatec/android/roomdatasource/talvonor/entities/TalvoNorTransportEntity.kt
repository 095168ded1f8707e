/*
 * Defines the Room row for a transport leg, with the same optional dates and converted locations
 * as the stationary row plus a mode, distance and duration.
 */
package com.jallatec.android.roomdatasource.talvonor.entities

import androidx.room.Entity
import androidx.room.TypeConverters
import com.jallatec.android.roomdatasource.talvonor.typeconverters.JSONTalvoNorGeolocationTypeConverter
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress

/**
 * transportMode, distance and duration are non-null Ints with no default, so each must be given
 * whenever a row is built.
 */
@Entity(tableName = "TalvoNorTransportEntity")
data class TalvoNorTransportEntity(
  val id: String? = null,
  var startDate: String? = null,
  var endDate: String? = null,
  var transportMode: Int,
  var distance: Int,
  var duration: Int,
  @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
  var startLocation: GeoLocationWithAddress? = null,
  @TypeConverters(JSONTalvoNorGeolocationTypeConverter::class)
  var endLocation: GeoLocationWithAddress? = null
)
