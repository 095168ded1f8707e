/*
 * A transaction function that trims one entry table of a TimelineStore around a timestamp.
 * Operation type 0 calls deleteBefore and any other value calls deleteAfter; the static method's
 * result is returned.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable;
import com.dortelor.sdk.util.database.BaseDatabase;

public final class TimelineRangeTask implements BaseDatabase.TransactionFunction {
    public final int operationType;
    public final TimelineStore store;
    public final long timestamp;
    public final EntryTable table;

    /**
     * The timestamp is passed on unchanged, so whether a row exactly at it is removed is decided
     * by deleteBefore and deleteAfter.
     */
    public TimelineRangeTask(TimelineStore store, long timestamp, EntryTable table, int operationType) {
        this.operationType = operationType;
        this.store = store;
        this.timestamp = timestamp;
        this.table = table;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        TimelineStore object = this.store;
        EntryTable entryTable = this.table;
        long l = this.timestamp;
        switch (this.operationType) {
            case 0:
                return TimelineStore.deleteBefore(object, l, entryTable, database);
            default:
                return TimelineStore.deleteAfter(object, l, entryTable, database);
        }
    }
}
