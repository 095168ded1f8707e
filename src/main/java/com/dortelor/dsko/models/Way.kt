package com.dortelor.dsko.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Way representation.
 * @param id unique identifier for way
 * @param role role of way
 * @param geometry list of points for way
 * @param nodes way nodes
 * @param bounds geographical bounds
 * @param tags optional tags for way
 */
@SerialName("way")
@Serializable
data class Way(
    val id: String = "none",
    val geometry: List<GeoPoint>,
    @Contextual val role: String = "",
    @Contextual val nodes: List<String> = emptyList(),
    @Contextual val tags: Map<String, String> = emptyMap(),
    @Contextual val bounds: Bounds? = null
) : Element()
