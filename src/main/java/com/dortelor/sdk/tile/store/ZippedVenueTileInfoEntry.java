/*
 * Maps one tile row between an Android Cursor and ContentValues, with a quad key and three
 * timestamps held in fields inherited from DatabaseRecord. fromCursor reads a row by column name,
 * toContentValues writes the same columns except the id, and toString prints all five values.
 */
package com.dortelor.sdk.tile.store;

import android.content.ContentValues;
import android.database.Cursor;

public class ZippedVenueTileInfoEntry extends DatabaseRecord {

    /**
     * Takes no id, unlike the constructor below, which fromCursor uses.
     */
    public ZippedVenueTileInfoEntry(String quadKey, long downloadTime, long lastAccessTime, long lastModifiedTime) {
        super(quadKey, downloadTime, lastAccessTime, lastModifiedTime);
    }

    public ZippedVenueTileInfoEntry(long id, String quadKey, long downloadTime, long lastAccessTime, long lastModifiedTime) {
        super(id, quadKey, downloadTime, lastAccessTime, lastModifiedTime);
    }

    /**
     * Reads only the cursor's current row, so the caller must position it first;
     * getColumnIndexOrThrow throws IllegalArgumentException if any named column is absent.
     */
    public static ZippedVenueTileInfoEntry fromCursor(Cursor cursor) {
        return new ZippedVenueTileInfoEntry(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("quad_key")),
                cursor.getLong(cursor.getColumnIndexOrThrow("download_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("last_access_time")),
                cursor.getLong(cursor.getColumnIndexOrThrow("last_modified_time"))
        );
    }

    @Override
    public ContentValues toContentValues() {
        // rowId is left out, so these values carry no id column.
        ContentValues contentValues = new ContentValues();
        contentValues.put("quad_key", key);
        // The inherited startTime, endTime and updateTime are stored as download, last access and
        // last modified times.
        contentValues.put("download_time", startTime);
        contentValues.put("last_access_time", endTime);
        contentValues.put("last_modified_time", updateTime);
        return contentValues;
    }

    @Override
    public String toString() {
        return "ZippedVenueTileInfoEntry{" +
                "id=" + rowId +
                ", quadKey='" + key + '\'' +
                ", downloadTime=" + startTime +
                ", lastAccessTime=" + endTime +
                ", lastModifiedTime=" +
                updateTime +
                '}';
    }
}
