/*
 * A transaction function that deletes by a string key, handing off on an integer operation type to
 * the matching store's static deleteByKey and returning its result. The target is held as a
 * BaseDatabase and cast in each case. Its runtime type must therefore match the case: 0
 * TimelineStore, 1 DataSyncPayloadStore, 2 GisTileStore, 3 TileMetadataStore, any other value
 * TileStore. A mismatch throws ClassCastException during execution.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.ondevice.datasyncing.stores.DataSyncPayloadStore;
import com.dortelor.sdk.tile.gis.store.GisTileStore;
import com.dortelor.sdk.tile.store.TileMetadataStore;
import com.dortelor.sdk.tile.store.TileStore;
import com.dortelor.sdk.util.database.BaseDatabase;

public final class DatabaseQueryTask implements BaseDatabase.TransactionFunction {
    public final int operationType;
    public final BaseDatabase target;
    public final String arg;

    public DatabaseQueryTask(BaseDatabase target, String arg, int operationType) {
        this.operationType = operationType;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes the type to 1, the data sync payload case; here the key comes before the store, unlike
     * the general constructor.
     */
    public DatabaseQueryTask(String arg, DataSyncPayloadStore target) {
        this.operationType = 1;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Object execute(SQLiteDatabase database) {
        String string2 = this.arg;
        BaseDatabase store = this.target;
        switch (this.operationType) {
            case 0:
                return TimelineStore.deleteByKey((TimelineStore) store, string2, database);
            case 1:
                // This static call takes the key before the store, unlike every other case in this
                // switch.
                return DataSyncPayloadStore.deleteByKey(string2, (DataSyncPayloadStore) store, database);
            case 2:
                return GisTileStore.deleteByKey((GisTileStore) store, string2, database);
            case 3:
                return TileMetadataStore.deleteByKey((TileMetadataStore) store, string2, database);
            default:
                return TileStore.deleteByKey((TileStore) store, string2, database);
        }
    }
}
