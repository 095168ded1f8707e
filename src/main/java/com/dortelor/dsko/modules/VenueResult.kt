package com.dortelor.dsko.modules

/**
 * A venue found near a location: its id, center, tags and outline.
 */
data class VenueResult(
    val venueId: Long,
    val center: CoordinateParser,
    val tags: Map<String, String>,
    val outline: List<CoordinateParser>
)
