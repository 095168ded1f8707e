/*
 * A transaction action that empties whole tables, choosing which ones by an integer operation
 * type. Type 0 deletes the rows of every table listed in Tables, type 1 clears data_sync_payloads,
 * and any other value clears payloads. Rows are removed but the tables themselves remain.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.stores.tables.Tables;
import com.dortelor.sdk.ondevice.datasyncing.stores.DataSyncPayloadStore;
import com.dortelor.sdk.payload.submission.PayloadStore;
import com.dortelor.sdk.util.database.BaseDatabase;

public final class ClearTablesTask implements BaseDatabase.TransactionAction {
    public final int operationType;

    public ClearTablesTask(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public final void execute(SQLiteDatabase database) {
        switch (this.operationType) {
            case 0: {
                int version = TimelineStore.DATABASE_VERSION;
                Tables[] tablesArray = Tables.values();
                for (Tables tables : tablesArray) {
                    // Passing a null where clause to delete removes every row of the named table.
                    database.delete(tables.getTable().getName(), null, null);
                }
                return;
            }
            case 1: {
                DataSyncPayloadStore.Companion companion = DataSyncPayloadStore.Companion;
                database.delete("data_sync_payloads", null, null);
                return;
            }
            default: {
                int version = PayloadStore.DATABASE_VERSION;
                database.delete("payloads", null, null);
                return;
            }
        }
    }
}
