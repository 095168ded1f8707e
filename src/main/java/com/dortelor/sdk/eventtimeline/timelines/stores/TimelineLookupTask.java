/*
 * A database function chosen by operation type. Type 0 queries a TimelineStore by one string key,
 * type 1 by a list of keys, and type 2 reads a whole entry table. Any other value inserts a
 * SyncableEntry into a DataSyncPayloadStore. The chosen static call's result is returned as an
 * Object for the caller to cast.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.SyncableEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable;
import com.dortelor.sdk.ondevice.datasyncing.stores.DataSyncPayloadStore;
import com.dortelor.sdk.util.database.BaseDatabase;

import java.util.List;

public final class TimelineLookupTask implements BaseDatabase.DatabaseFunction {
    public final int operationType;
    public final Object store;
    public final Object arg;

    /**
     * The first object is kept as store and the second as arg, but in the default case their roles
     * swap: store holds the entry and arg holds the DataSyncPayloadStore.
     */
    public TimelineLookupTask(int operationType, Object object, Object object2) {
        this.operationType = operationType;
        this.store = object;
        this.arg = object2;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        Object object = this.arg;
        Object object2 = this.store;
        switch (this.operationType) {
            case 0:
                return TimelineStore.queryByKey(
                        (TimelineStore) object2, (String) object, database);
            case 1:
                return TimelineStore.queryByKeys(
                        (TimelineStore) object2, (List) object, database);
            case 2:
                return TimelineStore.queryTable(
                        (TimelineStore) object2, (EntryTable) object, database);
            default:
                // Here the entry comes from the store field and the payload store from arg,
                // matching insertEntry's parameter order.
                return DataSyncPayloadStore.insertEntry(
                        (SyncableEntry) object2, (DataSyncPayloadStore) object, database);
        }
    }
}
