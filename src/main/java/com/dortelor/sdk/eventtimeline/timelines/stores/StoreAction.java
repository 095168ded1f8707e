/*
 * Base for timeline store requests, holding the target table and the TimelineUpdateDetails that go
 * with the change. Its static factories build AddAction, SelectAction and UpdateAction. Each
 * overload without an update-details argument creates a fresh TimelineUpdateDetails, and each
 * update overload without a where clause passes a new WhereClause(). Subclasses add the data their
 * operation needs and read the protected fields directly.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.content.ContentValues;

import com.dortelor.sdk.events.eventextras.TimelineUpdateDetails;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.StoreEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.util.database.WhereClause;

public abstract class StoreAction {

    protected final TimelineUpdateDetails updateDetails;
    /**
     * The wildcard lets one action type point at a table of any entry subtype.
     */
    protected final BaseTable<? extends StoreEntry> table;

    public StoreAction(TimelineUpdateDetails updateDetails, BaseTable<? extends StoreEntry> table) {
        this.updateDetails = updateDetails;
        this.table = table;
    }

    public BaseTable<? extends StoreEntry> getTable() {
        return table;
    }

    /**
     * Delegates to the two-argument form; AddAction then takes the table from the entry.
     */
    public static AddAction add(StoreEntry storeEntry) {
        return add(storeEntry, new TimelineUpdateDetails());
    }

    public static AddAction add(StoreEntry storeEntry, TimelineUpdateDetails updateDetails) {
        return new AddAction(storeEntry, updateDetails);
    }

    public static SelectAction select(BaseTable<? extends StoreEntry> table, WhereClause whereClause) {
        return new SelectAction(table, whereClause, new TimelineUpdateDetails());
    }

    public static SelectAction select(BaseTable<? extends StoreEntry> table, WhereClause whereClause, TimelineUpdateDetails updateDetails) {
        return new SelectAction(table, whereClause, updateDetails);
    }

    /**
     * The upsert flag becomes the action's insert-if-update-fails setting, and a
     * default-constructed WhereClause is passed in place of a caller's clause.
     */
    public static UpdateAction update(BaseTable<? extends StoreEntry> table, ContentValues values, boolean upsert) {
        return new UpdateAction(table, values, new WhereClause(), upsert, new TimelineUpdateDetails());
    }

    public static UpdateAction update(BaseTable<? extends StoreEntry> table, ContentValues values, WhereClause where, boolean upsert) {
        return new UpdateAction(table, values, where, upsert, new TimelineUpdateDetails());
    }

    public static UpdateAction update(BaseTable<? extends StoreEntry> table, ContentValues values, WhereClause where, boolean upsert, TimelineUpdateDetails updateDetails) {
        return new UpdateAction(table, values, where, upsert, updateDetails);
    }

    /**
     * Same as the where-less form above, but with caller-supplied update details.
     */
    public static UpdateAction update(BaseTable<? extends StoreEntry> table, ContentValues values, boolean upsert, TimelineUpdateDetails updateDetails) {
        return new UpdateAction(table, values, new WhereClause(), upsert, updateDetails);
    }

    public TimelineUpdateDetails getUpdateDetails() {
        return updateDetails;
    }

    @Override
    public String toString() {
        return "Action{" +
                "mTimelineUpdateDetails=" + updateDetails +
                ", mTable=" + table +
                '}';
    }
}
