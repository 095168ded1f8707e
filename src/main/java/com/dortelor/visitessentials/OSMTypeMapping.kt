/*
 * Holds one OSM type's entry in Mappings.osmTypeMappings: its order id, internal type, business
 * types, ToD model and duration model names.
 */
package com.dortelor.visitessentials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any snake_case key named in SerialName is
 * missing.
 */
@Serializable
data class OSMTypeMapping(
    @SerialName("order_id") val orderID: Int,
    @SerialName("internal_type") val internalType: String,
    @SerialName("business_type") val businessType: List<String>,
    @SerialName("tod_model") val todModel: String,
    @SerialName("dur_model") val durationModel: String)
