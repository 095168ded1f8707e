/*
 * A store action that carries one entry to insert and takes its table from that entry, so callers
 * don't pass the table themselves.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import com.dortelor.sdk.events.eventextras.TimelineUpdateDetails;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.StoreEntry;

public class AddAction extends StoreAction {

    private final StoreEntry entry;

    public AddAction(StoreEntry entry, TimelineUpdateDetails updateDetails) {
        // entry must be non-null, because getTable is called on it before the field is assigned.
        super(updateDetails, entry.getTable());
        this.entry = entry;
    }

    public StoreEntry getEntry() {
        return entry;
    }

    @Override
    public String toString() {
        return "AddAction{" +
                "timelineUpdateDetails=" + updateDetails +
                ", mEntry=" + entry +
                '}';
    }
}
