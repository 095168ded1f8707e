/*
 * Serializable stationary Event that adds an optional location and address to the start, end, id
 * and duration it overrides.
 */
package com.dortelor.koretimeline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name marks the subtype when Events are serialized polymorphically.
 */
@SerialName("Stationary")
@Serializable
data class Stationary(
    override val start: String?,
    override var end: String? = null,
    override val event_id: String,
    val location: Location2? = null,
    val address: Address2? = null,
    override var duration: Double? = Double.NaN,
) : Event()
