package app.events;

import com.dortelor.visitessentials.i_2;
import com.dortelor.visitessentials.t_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Groups every mapping's values under its k() alias, merging mappings that share an alias.
 */
public abstract class EventGroups
{
    /**
     * Map of each mapping key to the merged values of all mappings with that key.
     */
    public static final Map<String, List<String>> itemsByKey;

    static {
        // The LinkedHashMap and LinkedHashSet keep first-seen order and drop duplicate values
        // within an alias.
        LinkedHashMap<String, Set<String>> places = new LinkedHashMap();

        t_2 osmPlaceTypes = t_2.a();
        for(i_2 mapping : osmPlaceTypes.h().values())
        {
            String internalTypeAlias = mapping.k();

            Object value = places.get(internalTypeAlias);

            if(value == null)
            {
                value = new LinkedHashSet<String>();
                places.put(internalTypeAlias, (Set<String>)value);
            }

            ((Set<String>)value).addAll(mapping.g());
        }

        ArrayList<Pair<String, List<String>>> temp = new ArrayList(places.size());

        for(Map.Entry<String, ? extends Set<String>> entry : places.entrySet())
        {
            List<String> list = CollectionsKt___CollectionsKt.toList(entry.getValue());

            Pair<String, List<String>> pair = TuplesKt.to(entry.getKey(), list);
            temp.add(pair);
        }

        // Keys are already unique, so no pair overrides another, and toMap keeps the insertion
        // order.
        itemsByKey = MapsKt.toMap(temp);
    }
}
