package com.dortelor.visitessentials

/**
 * The OSM tables name a type by its order id, its internal type (key), its business labels, its
 * parent key (the time-of-day model) and its parent label (the duration model).
 */
fun OsmTypeMapping(id: Int, key: String, labels: List<String>, parentKey: String, parentLabel: String) =
    OSMTypeMapping(
        orderID = id,
        internalType = key,
        businessType = labels,
        todModel = parentKey,
        durationModel = parentLabel
    )

/**
 * Mappings from the OSM tables: types by tag, and the ids of the parent keys (time-of-day models)
 * and long keys (duration models). Called with named arguments; the order keeps it apart from the
 * constructor.
 */
fun Mappings(
    parentKeyOsmIdsMapping: Map<String, Int>,
    longKeyOsmIdsMapping: Map<String, Int>,
    rawTypeToOsmType: Map<String, OSMTypeMapping>
) = Mappings(
    osmTypeMappings = rawTypeToOsmType,
    todModels = parentKeyOsmIdsMapping,
    durationModels = longKeyOsmIdsMapping
)
