/*
 * Converts a platform Location into the domain Location, keeping latitude and longitude and
 * truncating accuracy toward zero, so an accuracy of 12.9f metres becomes 12.
 */
package com.jallatec.mymobile.android.locationdatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.location.Location
import javax.inject.Inject

class DomainLocationMapper @Inject constructor() : Mapper<android.location.Location, Location> {
    override fun map(from: android.location.Location): Location =
        with(from) {
            Location(
                latitude = latitude,
                longitude = longitude,
                accuracy = accuracy.toInt()
            )
        }
}
