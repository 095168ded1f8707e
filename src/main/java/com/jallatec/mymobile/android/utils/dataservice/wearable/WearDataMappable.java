package com.jallatec.mymobile.android.utils.dataservice.wearable;

import com.google.android.gms.wearable.DataMap;

/**
 * An object that can be written to and read back from a wearable DataMap.
 */
public interface WearDataMappable {

    /**
     * @return The data item path the object is stored under, or null when it has none.
     */
    String getUri();

    /**
     * @return A new empty instance for {@link #readMap} to fill.
     */
    WearDataMappable spawn();

    void readMap(DataMap dataMap);

    DataMap writeMap();
}
