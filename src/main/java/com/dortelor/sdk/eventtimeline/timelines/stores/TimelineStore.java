package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TimelineTable;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.util.database.BaseDatabase;
import com.dortelor.sdk.util.database.OrderBy;
import com.dortelor.sdk.util.database.WhereClause;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's timeline database: its tables are created from their definitions, calls are read back
 * by time and timeline entries by id.
 */
public class TimelineStore extends BaseDatabase {

    public static final String DATABASE_NAME = "dortelor_timeline.db";
    private static final int VERSION = 1;
    /**
     * Entries are kept for 30 days after they end.
     */
    public static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(30);
    private static final List<BaseTable<?>> TABLES = Arrays.<BaseTable<?>>asList(CallTable.INSTANCE, TimelineTable.getInstance());

    private final Logger2 logger;

    public TimelineStore(Context context, Logger2 logger) {
        super(context, DATABASE_NAME, VERSION);
        this.logger = logger;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (BaseTable<?> table : TABLES) {
            db.execSQL(table.buildSchema().toSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (BaseTable<?> table : TABLES) {
            table.upgrade(db, oldVersion);
        }
    }

    /**
     * Deletes the calls that ended before the retention period; ongoing calls stay.
     */
    public void cleanup() {
        long cutoff = System.currentTimeMillis() - RETENTION_MILLIS;
        getWritableDatabase().delete(CallTable.NAME, CallTable.STOP_TIME + " IS NOT NULL AND " + CallTable.STOP_TIME + " < ?",
                new String[]{String.valueOf(cutoff)});
    }

    /**
     * The call in the given call table that started last before the time, if any.
     */
    @Nullable
    public CallEntry findLatestCallBefore(String callTable, long time) {
        Cursor cursor = getReadableDatabase().query(callTable, null, CallTable.START_TIME + " < ?",
                new String[]{String.valueOf(time)}, null, null, CallTable.START_TIME + " DESC", "1");
        List<CallEntry> entries = CallTable.INSTANCE.readEntries(cursor, logger);
        return entries.isEmpty() ? null : entries.get(0);
    }

    /**
     * The calls of the given call table that started from start until end, oldest first; end
     * itself counts only when inclusive.
     */
    public List<CallEntry> getCallsBetween(String callTable, long start, long end, boolean inclusive) {
        String selection = CallTable.START_TIME + " >= ? AND " + CallTable.START_TIME + (inclusive ? " <= ?" : " < ?");
        Cursor cursor = getReadableDatabase().query(callTable, null, selection,
                new String[]{String.valueOf(start), String.valueOf(end)}, null, null, CallTable.START_TIME + " ASC");
        return CallTable.INSTANCE.readEntries(cursor, logger);
    }

    /**
     * Writes the timeline entries, replacing those stored under the same id.
     */
    public static Void insertEntries(TimelineStore store, List<TimelineEntry2> entries, SQLiteDatabase database) {
        for (TimelineEntry2 entry : entries) {
            database.insertWithOnConflict(TimelineTable.NAME, null, TimelineTable.getInstance().toContentValues(entry),
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        return null;
    }

    /**
     * The entries of the timeline table stored under the id.
     */
    public List<TimelineEntry2> getEntries(TimelineTable table, String id) {
        Cursor cursor = getReadableDatabase().query(table.getTableName(), null, TimelineTable.ID + " = ?",
                new String[]{id}, null, null, TimelineTable.START_TIME + " ASC");
        return table.readEntries(cursor, logger);
    }

    /**
     * The entries of the table that match the clause, in the given order, at most limit of them.
     */
    public List<TimelineEntry2> getEntriesForWhereClause(EntryTable table, WhereClause whereClause, int limit, OrderBy orderBy) {
        Cursor cursor = getReadableDatabase().query(table.getTableName(), null,
                whereClause.isEmpty() ? null : whereClause.getCondition(), whereClause.isEmpty() ? null : whereClause.getArgs(), null, null,
                orderBy.toSql(), String.valueOf(limit));
        return table.readEntries(cursor, logger);
    }

    /**
     * Deletes the entries of the table that happened before the time; gives how many.
     */
    public int deleteEntriesBefore(long time, EntryTable table) {
        return (Integer) write(new TimelineRangeTask(this, time, table, 0));
    }

    /**
     * Deletes the entries of the table that happened after the time; gives how many.
     */
    public int deleteEntriesAfter(long time, EntryTable table) {
        return (Integer) write(new TimelineRangeTask(this, time, table, 1));
    }

    @Nullable
    public TimelineEntry2 getEntryByRowId(long rowId) {
        return (TimelineEntry2) read(new TimelineRowOperation(this, rowId, 0));
    }

    public int deleteEntryByRowId(long rowId) {
        return (Integer) read(new TimelineRowOperation(this, rowId, 1));
    }

    @SuppressWarnings("unchecked")
    public List<TimelineEntry2> getAllEntries() {
        return (List<TimelineEntry2>) read(new TimelineSchemaTask(this, 0));
    }

    public long countEntries() {
        return (Long) read(new TimelineSchemaTask(this, 1));
    }

    public static Integer deleteBefore(TimelineStore store, long time, EntryTable table, SQLiteDatabase database) {
        return database.delete(table.getTableName(), TimelineTable.START_TIME + " < ?", new String[]{String.valueOf(time)});
    }

    public static Integer deleteAfter(TimelineStore store, long time, EntryTable table, SQLiteDatabase database) {
        return database.delete(table.getTableName(), TimelineTable.START_TIME + " > ?", new String[]{String.valueOf(time)});
    }

    @Nullable
    public static TimelineEntry2 queryEntryByRowId(TimelineStore store, long rowId, SQLiteDatabase database) {
        Cursor cursor = database.query(TimelineTable.NAME, null, "rowid = ?", new String[]{String.valueOf(rowId)},
                null, null, null);
        List<TimelineEntry2> entries = TimelineTable.getInstance().readEntries(cursor, store.logger);
        return entries.isEmpty() ? null : entries.get(0);
    }

    public static Integer deleteEntryByRowId(TimelineStore store, long rowId, SQLiteDatabase database) {
        return database.delete(TimelineTable.NAME, "rowid = ?", new String[]{String.valueOf(rowId)});
    }

    public static List<TimelineEntry2> queryAll(TimelineStore store, SQLiteDatabase database) {
        Cursor cursor = database.query(TimelineTable.NAME, null, null, null, null, null, TimelineTable.START_TIME + " ASC");
        return TimelineTable.getInstance().readEntries(cursor, store.logger);
    }

    public static Long countAll(TimelineStore store, SQLiteDatabase database) {
        return DatabaseUtils.queryNumEntries(database, TimelineTable.NAME);
    }
}
