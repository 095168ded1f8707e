/*
 * Deletes rows of `tile_info` matching a `WhereClause`'s condition and arguments and returns the
 * count removed.
 */
package com.dortelor.sdk.tile.store;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.WhereClause;

public class TileInfoTable {
    public static int deleteTileInfo(WhereClause whereClause, SQLiteDatabase sQLiteDatabase) {
        return sQLiteDatabase.delete("tile_info", whereClause.getCondition(), whereClause.getArgs());
    }
}
