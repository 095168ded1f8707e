/*
 * Converts a domain Location back into a platform Location with no provider name, copying
 * latitude, longitude and accuracy; an accuracy of 12 becomes 12.0f, and every other field keeps
 * its default.
 */
package com.jallatec.mymobile.android.locationdatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.location.Location
import javax.inject.Inject

class AndroidLocationMapper @Inject constructor() : Mapper<Location, android.location.Location> {
    override fun map(from: Location): android.location.Location =
        android.location.Location(null as String?).apply {
            latitude = from.latitude
            longitude = from.longitude
            accuracy = from.accuracy.toFloat()
        }
}
