/*
 * Serializable relation element with id, tags, members and bounds, registered under serial name
 * relation.
 */
package com.dortelor.dsko.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("relation")
data class Relation(
    @SerialName("id")
    val id: String,
    val tags: Map<String, String>,
    val members: List<AppStatus>,
    val bounds: Bounds,
) : Element()
