/*
 * A transaction action that performs one write on a store chosen by operation type. Type 0 inserts
 * a list of timeline entries, 1 writes a list of payloads, 2 saves a GIS tile, 3 clears GIS tiles
 * by key and 4 clears tiles by key. Any other value saves a tile. The target and argument are cast
 * in each case and must match it, or a ClassCastException is thrown during the transaction.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.payload.submission.PayloadStore;
import com.dortelor.sdk.tile.gis.store.GisTile;
import com.dortelor.sdk.tile.gis.store.GisTileStore;
import com.dortelor.sdk.tile.store.Tile;
import com.dortelor.sdk.tile.store.TileStore;
import com.dortelor.sdk.util.database.BaseDatabase;

import java.util.List;

public final class TimelineWriteTask implements BaseDatabase.TransactionAction {
    public final int operationType;
    public final BaseDatabase target;
    public final Object arg;

    /**
     * The parameter order is target, argument, then operation type.
     */
    public TimelineWriteTask(BaseDatabase target, Object arg, int operationType) {
        this.operationType = operationType;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void execute(SQLiteDatabase database) {
        Object object = this.arg;
        BaseDatabase store = this.target;
        switch (this.operationType) {
            case 0:
                TimelineStore.insertEntries((TimelineStore) store, (List) object, database);
                return;
            case 1:
                PayloadStore.writePayloads((PayloadStore) store, (List) object, database);
                return;
            case 2:
                GisTileStore.saveTile((GisTileStore) store, (GisTile) object, database);
                return;
            case 3:
                GisTileStore.clearByKey((GisTileStore) store, (String) object, database);
                return;
            case 4:
                TileStore.clearByKey((TileStore) store, (String) object, database);
                return;
            // The default also catches every value from 5 upward and any negative value, so an
            // unexpected type is treated as a tile save.
            default:
                TileStore.saveTile((TileStore) store, (Tile) object, database);
                return;
        }
    }
}
