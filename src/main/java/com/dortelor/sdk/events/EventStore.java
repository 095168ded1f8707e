package com.dortelor.sdk.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.util.Optional;
import com.dortelor.sdk.util.SqlPlaceholders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's store of events. Each event is kept as its thrift bytes with the type of the record
 * it carries and its event time, so the newest event of some types can be found again, also after
 * a restart.
 */
public class EventStore extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "dortelor_events.db";
    private static final int VERSION = 1;
    static final String TABLE = "events";

    private final EventFactory eventFactory;

    public EventStore(Context context, EventFactory eventFactory) {
        super(context, DATABASE_NAME, null, VERSION);
        this.eventFactory = eventFactory;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, "
                + "timestamp INTEGER NOT NULL, data BLOB NOT NULL)");
        db.execSQL("CREATE INDEX events_type_timestamp ON " + TABLE + " (type, timestamp)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Keeps the event; its id in the store.
     */
    public long store(Event event) {
        Object payload = EventBus.payloadOf(event);
        if (payload == null) {
            throw new IllegalArgumentException("An event without a record can't be stored");
        }
        ContentValues values = new ContentValues();
        values.put("type", payload.getClass().getName());
        values.put("timestamp", event.eventTime);
        values.put("data", eventFactory.encode(event));
        return getWritableDatabase().insertOrThrow(TABLE, null, values);
    }

    public Optional<StoredEvent> findLatest(Class<?> type, @Nullable Long since, boolean inclusive) {
        return findLatest(Collections.<Class<?>>singletonList(type), since, inclusive);
    }

    /**
     * The newest event of one of the types whose time is after since (or at it, when inclusive);
     * with no since, the newest of all.
     */
    public Optional<StoredEvent> findLatest(Collection<? extends Class<?>> types, @Nullable Long since,
                                            boolean inclusive) {
        if (types.isEmpty()) {
            return Optional.empty();
        }
        List<String> args = new ArrayList<>();
        for (Class<?> type : types) {
            args.add(type.getName());
        }
        String where = "type IN (" + SqlPlaceholders.placeholders("?", ", ", types.size()) + ")";
        if (since != null) {
            where += inclusive ? " AND timestamp >= ?" : " AND timestamp > ?";
            args.add(String.valueOf(since));
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "type", "timestamp", "data"},
                where, args.toArray(new String[0]), null, null, "timestamp DESC, id DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return Optional.empty();
            }
            return Optional.of(new StoredEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                    cursor.getBlob(3)));
        }
    }

    public List<StoredEvent> findBetween(Class<?> type, long from, @Nullable Long to, boolean fromInclusive,
                                         boolean toInclusive) {
        return findBetween(Collections.<Class<?>>singletonList(type), from, to, fromInclusive, toInclusive);
    }

    /**
     * The events of the types whose times lie between from and to (open-ended without to), oldest
     * first.
     */
    public List<StoredEvent> findBetween(Collection<? extends Class<?>> types, long from, @Nullable Long to,
                                         boolean fromInclusive, boolean toInclusive) {
        List<StoredEvent> events = new ArrayList<>();
        if (types.isEmpty()) {
            return events;
        }
        List<String> args = new ArrayList<>();
        for (Class<?> type : types) {
            args.add(type.getName());
        }
        String where = "type IN (" + SqlPlaceholders.placeholders("?", ", ", types.size()) + ")"
                + (fromInclusive ? " AND timestamp >= ?" : " AND timestamp > ?");
        args.add(String.valueOf(from));
        if (to != null) {
            where += toInclusive ? " AND timestamp <= ?" : " AND timestamp < ?";
            args.add(String.valueOf(to));
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "type", "timestamp", "data"},
                where, args.toArray(new String[0]), null, null, "timestamp ASC, id ASC")) {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getBlob(3)));
            }
        }
        return events;
    }

    /**
     * One stored event: its id, the class name of its record, its time and its bytes.
     */
    public static final class StoredEvent {
        private final long id;
        private final String type;
        private final long timestamp;
        private final byte[] data;

        StoredEvent(long id, String type, long timestamp, byte[] data) {
            this.id = id;
            this.type = type;
            this.timestamp = timestamp;
            this.data = data;
        }

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * The class of the event's record, or null when no such class is known.
         */
        @Nullable
        public Class<?> getEventClass() {
            try {
                return Class.forName(type);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        byte[] getData() {
            return data;
        }
    }
}
