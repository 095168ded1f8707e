/*
 * Computes a latitude/longitude box around a center point from a radius in meters, using a flat
 * approximation. The latitude half-span divides the radius by a fixed meters-per-degree value. The
 * longitude half-span also divides by the cosine of the center latitude.
 */
package com.dortelor.dsko.models

import com.dortelor.dsko.modules.CoordinateParser
import kotlin.math.PI
import kotlin.math.cos

/**
 * The box of a given radius in meters around a center, in degrees.
 */
class BoundingBoxCalculator private constructor(
    private val south: Double,
    private val west: Double,
    private val north: Double,
    private val east: Double
) {
    fun south() = south
    fun west() = west
    fun north() = north
    fun east() = east

    companion object {
        private const val METERS_PER_DEGREE_LATITUDE = 111_320.0

        fun fromCenter(center: CoordinateParser, radius: Double): BoundingBoxCalculator {
            val latitudeDelta = radius / METERS_PER_DEGREE_LATITUDE
            // Example: a radius of 1113.2 at latitude 60 gives 0.01 degrees of latitude and 0.02
            // of longitude, since cos 60° is 0.5.
            val longitudeDelta = radius / (METERS_PER_DEGREE_LATITUDE * cos(center.latitude * PI / 180.0))
            return BoundingBoxCalculator(
                center.latitude - latitudeDelta,
                center.longitude - longitudeDelta,
                center.latitude + latitudeDelta,
                center.longitude + longitudeDelta
            )
        }
    }
}
