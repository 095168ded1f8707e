package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;

/**
 * A row of one of the timeline store's tables.
 */
public interface StoreEntry {

    /**
     * The table this entry is stored in.
     */
    BaseTable<? extends StoreEntry> getTable();
}
