@file:JvmName("LocationUtils")

package com.jallatec.mymobile.android.utils

import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper

/**
 * Default latitude value to be used when no formatted latitude is available.
 */
const val DEFAULT_LATITUDE = "+00.00000000"

/**
 * Default longitude value to be used when no formatted longitude is available.
 */
const val DEFAULT_LONGITUDE = "+000.00000000"

/**
 * Formats the latitude of a Location object.
 *
 * @return The formatted latitude or a default value if the formatted latitude or Location object is null.
 */
fun Location?.getFormattedLatitude(): String = this?.let { CoordinatesHelper.getFormattedLatitudeCoordinate(it.latitude) } ?: DEFAULT_LATITUDE

/**
 * Formats the longitude of a Location object.
 *
 * @return The formatted longitude or a default value if the formatted longitude or Location object is null.
 */
fun Location?.getFormattedLongitude(): String = this?.let { CoordinatesHelper.getFormattedLongitudeCoordinate(it.longitude) } ?: DEFAULT_LONGITUDE

/**
 * One-line text of a VSLocation for logs.
 */
fun VSLocation.toLocationLogString(): String = "lat:$latitude, long:$longitude, accuracy:$accuracyMeters"
