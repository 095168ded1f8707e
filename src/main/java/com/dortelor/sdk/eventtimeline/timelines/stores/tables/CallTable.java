/*
 * Describes the calls table and reads its rows: getColumns, getKeys and the empty index and
 * unique-key lists define the schema, and readEntryWithPrefix rebuilds one CallEntry from the
 * cursor's current row. With start_time as the primary key, two calls starting in the same
 * millisecond cannot both be stored.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.creators.CallType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The calls table of the timeline store.
 */
public final class CallTable extends BaseTable<CallEntry> {

    public static final CallTable INSTANCE = new CallTable();

    public static final String NAME = "calls";
    public static final String START_TIME = "start_time";
    public static final String STOP_TIME = "stop_time";
    public static final String CALL_TYPE = "call_type";

    public static String tableName() {
        return NAME;
    }

    @Override
    public CallEntry readEntryWithPrefix(Cursor cursor, String aliasPrefix) {
        // Column names take the prefix so that aliased columns of a joined query can be read; with
        // prefix "c." the lookup is "c.start_time", and a missing column throws.
        long start = cursor.getLong(cursor.getColumnIndexOrThrow(aliasPrefix + START_TIME));
        int stopIndex = cursor.getColumnIndexOrThrow(aliasPrefix + STOP_TIME);
        // stop_time allows NULL, so hasValue chooses between the stored time and null for a call
        // that has not ended.
        Long stop = hasValue(cursor, stopIndex) ? cursor.getLong(stopIndex) : null;
        int type = cursor.getInt(cursor.getColumnIndexOrThrow(aliasPrefix + CALL_TYPE));
        CallType[] types = CallType.values();
        // The type is stored as an ordinal; a number outside the constants, such as -1 or
        // values().length, falls back to UNKNOWN instead of throwing.
        return new CallEntry(start, stop, type >= 0 && type < types.length ? types[type] : CallType.UNKNOWN);
    }

    @Override
    public void migrate(SQLiteDatabase db, int currentDbVersion) {
        // The first version of the table; nothing to migrate.
    }

    @Override
    public List<String> getColumns() {
        return Arrays.asList(
                START_TIME + " INTEGER NOT NULL",
                STOP_TIME + " INTEGER",
                CALL_TYPE + " INTEGER NOT NULL");
    }

    @Override
    public List<String> getKeys() {
        return Collections.singletonList("PRIMARY KEY (" + START_TIME + ")");
    }

    @Override
    public List<String> getIndexes() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getUniqueKeys() {
        return Collections.emptyList();
    }

    @Override
    public Class<CallEntry> getEntryClass() {
        return CallEntry.class;
    }

    @Override
    public String getTableName() {
        return NAME;
    }
}
