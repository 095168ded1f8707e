/*
 * A database function over a whole TimelineStore: operation type 0 returns queryAll's result, and
 * any other value returns countAll's.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.BaseDatabase;

public final class TimelineSchemaTask implements BaseDatabase.DatabaseFunction {
    public final int operationType;
    public final TimelineStore store;

    /**
     * No table or key is taken; both cases act on the store as a whole.
     */
    public TimelineSchemaTask(TimelineStore store, int operationType) {
        this.operationType = operationType;
        this.store = store;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        TimelineStore timelineStore = this.store;
        switch (this.operationType) {
            case 0:
                return TimelineStore.queryAll(timelineStore, database);
            default:
                return TimelineStore.countAll(timelineStore, database);
        }
    }
}
