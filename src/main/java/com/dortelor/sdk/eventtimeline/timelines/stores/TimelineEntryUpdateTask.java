/*
 * A transaction action with three untyped arguments whose meaning depends on an integer operation
 * type. Type 0 deletes rows matching a WhereClause from an EntryTable of a TimelineStore. Any
 * other value applies ContentValues to an UpdatableEntry, with a logger. The arguments are cast
 * only at execution, so wrong types surface then as ClassCastException rather than at
 * construction.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.UpdatableEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable;
import com.dortelor.sdk.logging.SdkLogger;
import com.dortelor.sdk.util.database.BaseDatabase;
import com.dortelor.sdk.util.database.WhereClause;

public final class TimelineEntryUpdateTask implements BaseDatabase.TransactionAction {
    public final int operationType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The parameter order is arg1, operationType, arg2, arg3, which differs from the field order;
     * callers must follow it.
     */
    public TimelineEntryUpdateTask(Object arg1, int operationType, Object arg2, Object arg3) {
        this.operationType = operationType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void execute(SQLiteDatabase database) {
        switch (this.operationType) {
            case 0:
                TimelineStore.deleteWhere((TimelineStore) this.arg1, (EntryTable) this.arg2, (WhereClause) this.arg3,
                        database);
                return;
            default:
                UpdatableEntry.applyUpdate((UpdatableEntry) this.arg1, (ContentValues) this.arg2,
                        (SdkLogger) this.arg3, database);
                return;
        }
    }
}
