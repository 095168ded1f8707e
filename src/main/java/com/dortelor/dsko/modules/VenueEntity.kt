package com.dortelor.dsko.modules

/**
 * A venue as read from a venue tile: outline points, center, id and OSM tags.
 */
class VenueEntity(
    val points: List<CoordinateParser>,
    val center: CoordinateParser,
    val venueId: Long,
    val tags: Map<String, String>
) {
    fun toResult(): VenueResult = VenueResult(venueId, center, tags, points)
}
