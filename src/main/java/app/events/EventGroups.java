/*
 * Builds once, at class initialization, a map from each OSM type mapping's internal type to the
 * business types collected from every mapping with that internal type.
 */
package app.events;

import com.dortelor.visitessentials.Mappings;
import com.dortelor.visitessentials.OSMTypeMapping;
import com.dortelor.visitessentials.OsmPlaceTypesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Groups every mapping's values (business types) under its internal type, merging mappings that share an alias.
 */
public abstract class EventGroups
{
    /**
     * Map of each mapping key to the merged values of all mappings with that key.
     */
    public static final Map<String, List<String>> itemsByKey;

    static {
        // LinkedHashMap and LinkedHashSet keep first-seen order for keys and values and drop
        // repeated business types; e.g. two mappings with internal type t and business types [x,
        // y] then [y, z] give t → [x, y, z].
        LinkedHashMap<String, Set<String>> places = new LinkedHashMap();

        Mappings osmPlaceTypes = OsmPlaceTypesKt.getPlaceTypes();
        for(OSMTypeMapping mapping : osmPlaceTypes.getOsmTypeMappings().values())
        {
            String internalTypeAlias = mapping.getInternalType();

            Object value = places.get(internalTypeAlias);

            if(value == null)
            {
                value = new LinkedHashSet<String>();
                places.put(internalTypeAlias, (Set<String>)value);
            }

            ((Set<String>)value).addAll(mapping.getBusinessType());
        }

        // Sized to the number of distinct internal types, since each yields exactly one pair.
        ArrayList<Pair<String, List<String>>> temp = new ArrayList(places.size());

        for(Map.Entry<String, ? extends Set<String>> entry : places.entrySet())
        {
            List<String> list = CollectionsKt.toList(entry.getValue());

            Pair<String, List<String>> pair = TuplesKt.to(entry.getKey(), list);
            temp.add(pair);
        }

        // toMap keeps the order of the pairs; the result is assigned once and not modified here.
        itemsByKey = MapsKt.toMap(temp);
    }
}
