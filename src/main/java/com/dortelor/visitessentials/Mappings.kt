package com.dortelor.visitessentials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization uses the SerialName keys, not the Kotlin property names.
 */
@Serializable
data class Mappings(
    @SerialName("osm_type_mappings") val osmTypeMappings: Map<String, OSMTypeMapping>,
    @SerialName("tod_models") val todModels: Map<String, Int>,
    @SerialName("dur_models") val durationModels: Map<String, Int>,
) {
    fun getOsmTypeKeys(): Set<String> {
        return osmTypeMappings.keys
    }

    /**
     * Get an OSMTypeMapping by its osm type tag.
     * @param osmTag The osm type tag
     * @return The corresponding OSMTypeMapping, or null if the type doesn't have a mapping
     */
    fun getOsmTypeMapping(osmTag: String): OSMTypeMapping? {
        // An unknown tag gives null, which every getter below passes on.
        return osmTypeMappings[osmTag]
    }

    /**
     * Get the unique order id for an osm type by its type tag.
     * @param osmTag The osm type tag
     * @return The order id, or null if the type does not exist
     */
    fun getOrderId(osmTag: String): Int? {
        return getOsmTypeMapping(osmTag)?.orderID
    }

    /**
     * Get the business types by osm type tag.
     * @param osmTag The osm type tag
     * @return The business types, or null if the type does not exist
     */
    fun getBusinessTypes(osmTag: String): List<String>? {
        return getOsmTypeMapping(osmTag)?.businessType
    }

    /**
     * Get the duration model by osm type tag.
     * @param osmTag The osm type tag
     * @return The duration model, or null if not found
     */
    fun getDurationModel(osmTag: String): String? {
        return getOsmTypeMapping(osmTag)?.durationModel
    }

    /**
     * Get the internal type by osm type tag.
     * @param osmTag The osm type tag
     * @return The internal type, or null if not found
     */
    fun getInternalType(osmTag: String): String? {
        return getOsmTypeMapping(osmTag)?.internalType
    }

    /**
     * Get the ToD model by osm type tag.
     * @param osmTag The osm type tag
     * @return The ToD model, or null if not found
     */
    fun getTodModel(osmTag: String): String? {
        return getOsmTypeMapping(osmTag)?.todModel
    }

    /**
     * Assigns each distinct internal type an index following their sorted order.
     * @return A map from internal type to its index
     */
    fun getInternalTypeIndices(): Map<String, Int> {
        // Sorting the distinct types makes indices independent of map order: internal types shop,
        // food, shop give food=0, shop=1. Adding a new type shifts the index of every type that
        // sorts after it.
        return osmTypeMappings
            .map { it.value.internalType }
            .toSet()
            .sorted()
            .mapIndexed { index, internalType -> internalType to index }
            .toMap()
    }

    /**
     * From a list of OSM types, find OSM type that has the smallest order id. May return null if
     * none of the OSM types are found in the mapping. If more than one types have the smallest order id,
     * then the first one is selected.
     * @param osmTags The list of osm types to choose from.
     * @return The OSM type that has the smallest order id, or null if none of the types are found in the mapping
     */
    fun firstMappedTag(osmTags: List<String>): String? {
        // Filtering first means getOrderId is never null here. sortedBy is stable, so among equal
        // order ids the earliest tag in osmTags wins. An empty or fully unmapped list gives null.
        return osmTags
            .filter { getOsmTypeKeys().contains(it) }
            .sortedBy { getOrderId(it) }
            .firstOrNull()
    }
}
