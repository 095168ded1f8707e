package com.dortelor.sdk.eventtimeline.timelines.stores.tables;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2;

/**
 * A table of timeline entries.
 */
public abstract class EntryTable extends BaseTable<TimelineEntry2> {

    /**
     * The timeline table, where the entries are kept.
     */
    public static EntryTable create() {
        return TimelineTable.getInstance();
    }
}
