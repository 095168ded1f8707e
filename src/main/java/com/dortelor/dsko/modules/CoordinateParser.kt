package com.dortelor.dsko.modules

/**
 * A point in degrees. It can also be read from "latitude,longitude" text.
 */
data class CoordinateParser(val latitude: Double, val longitude: Double) {

    constructor(latitude: Float, longitude: Float) : this(latitude.toDouble(), longitude.toDouble())

    constructor(coordinates: String) : this(
        coordinates.substringBefore(',').trim().toDouble(),
        coordinates.substringAfter(',').trim().toDouble()
    )

    override fun toString(): String = "$latitude,$longitude"
}
