/*
 * Names the unique index over `tag(key,value)` and deletes rows of the `tag` table matching a
 * `WhereClause`.
 */
package com.dortelor.sdk.tile.store;

import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.util.database.WhereClause;

public class TagTable {
    public static final String TAG_INDEX_NAME = "tag_key_value_index";
    public static final String TAG_INDEX_SQL = "CREATE UNIQUE INDEX tag_key_value_index ON tag(key,value)";

    /**
     * Returns the number of deleted rows as reported by `SQLiteDatabase.delete`.
     */
    public static int deleteTags(WhereClause whereClause, SQLiteDatabase sQLiteDatabase) {
        return sQLiteDatabase.delete("tag", whereClause.getCondition(), whereClause.getArgs());
    }
}
