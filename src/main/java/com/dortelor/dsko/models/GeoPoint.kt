/*
 * A serializable point given by latitude and longitude values.
 */
package com.dortelor.dsko.models

import kotlinx.serialization.Serializable

@Serializable
data class GeoPoint(val lat: Double, val lon: Double)
