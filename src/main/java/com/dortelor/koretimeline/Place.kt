/*
 * Serializable place: name may be omitted, but category_hierarchy has no default, so decoding
 * requires it.
 */
package com.dortelor.koretimeline

import kotlinx.serialization.Serializable

@Serializable
data class Place(
    val name: String? = null,
    val category_hierarchy: List<String>?
)
