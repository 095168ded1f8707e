/*
 * A database function that acts on one TimelineStore row by its row id. Operation type 0 queries
 * the entry, any other value deletes it, and the static call's result is returned.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.BaseDatabase;

public final class TimelineRowOperation implements BaseDatabase.DatabaseFunction {
    public final int operationType;
    public final TimelineStore store;
    public final long rowId;

    /**
     * Only 0 reads; every other operationType value deletes the row, so a mistyped value turns a
     * lookup into a deletion.
     */
    public TimelineRowOperation(TimelineStore store, long rowId, int operationType) {
        this.operationType = operationType;
        this.store = store;
        this.rowId = rowId;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        long l = this.rowId;
        TimelineStore timelineStore = this.store;
        switch (this.operationType) {
            case 0:
                return TimelineStore.queryEntryByRowId(timelineStore, l, database);
            default:
                return TimelineStore.deleteEntryByRowId(timelineStore, l, database);
        }
    }
}
