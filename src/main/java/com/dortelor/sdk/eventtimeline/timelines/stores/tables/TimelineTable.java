/*
 * Maps timeline entries (stationary spans and transports) to and from rows of one SQLite table,
 * whose schema it declares through the EntryTable overrides. toContentValues builds a row from an
 * entry, and readEntryWithPrefix turns a cursor row back into an entry. The waypoint list is
 * stored in one TEXT column as a JSON array and parsed back on read. The class has one shared
 * instance, reached through both static accessors.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry2;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The timeline table of the timeline store: stationary spans and transports, keyed by id, with
 * their waypoints kept as JSON.
 */
public final class TimelineTable extends EntryTable {

    /**
     * The only instance; the constructor is implicit, so the table's schema is declared once, by
     * this object.
     */
    private static final TimelineTable INSTANCE = new TimelineTable();

    public static final String NAME = "timeline";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String START_TIME = "event_time";
    public static final String END_TIME = "end_time";
    public static final String WAYPOINTS = "waypoints";

    public static TimelineTable getInstance() {
        return INSTANCE;
    }

    /**
     * Transports are rows of the timeline table.
     */
    public static TimelineTable transportInstance() {
        // Returns the same singleton as getInstance, so transport rows and stationary rows share
        // one table.
        return INSTANCE;
    }

    /**
     * Builds a full row, including the id, so the same values serve both for a fresh insert and
     * for replacing a row by its primary key.
     */
    public ContentValues toContentValues(TimelineEntry2 entry) {
        ContentValues values = new ContentValues();
        values.put(ID, entry.getId());
        // The change type is stored as its integer value and read back through
        // TransportChangeType.fromValue, so the two must stay inverse.
        values.put(TYPE, entry.changeType().value);
        values.put(START_TIME, entry.getStartTime());
        values.put(END_TIME, entry.getEndTime());
        values.put(WAYPOINTS, waypointsToJson(entry.getWaypoints()));
        return values;
    }

    @Override
    public TimelineEntry2 readEntryWithPrefix(Cursor cursor, String aliasPrefix) {
        // Every column name gets aliasPrefix in front, so a query that aliases these columns can
        // still be read. The end time is read only when hasValue reports one; otherwise the entry
        // gets null, matching the one nullable column.
        int endIndex = cursor.getColumnIndexOrThrow(aliasPrefix + END_TIME);
        return new TimelineEntry2(
                cursor.getString(cursor.getColumnIndexOrThrow(aliasPrefix + ID)),
                TransportChangeType.fromValue(cursor.getInt(cursor.getColumnIndexOrThrow(aliasPrefix + TYPE))),
                cursor.getLong(cursor.getColumnIndexOrThrow(aliasPrefix + START_TIME)),
                hasValue(cursor, endIndex) ? cursor.getLong(endIndex) : null,
                waypointsFromJson(cursor.getString(cursor.getColumnIndexOrThrow(aliasPrefix + WAYPOINTS))));
    }

    /**
     * Turns each waypoint into a JSON object with short keys. putOpt leaves a key out when its
     * value is null, which optFloat later reads back as null. For example, accuracy 12.5f is
     * stored as "acc":12.5, and a null speed produces no "spd" key.
     */
    private static String waypointsToJson(List<TransportWaypoint> waypoints) {
        JSONArray array = new JSONArray();
        try {
            for (TransportWaypoint waypoint : waypoints) {
                array.put(new JSONObject()
                        .put("t", waypoint.getTime())
                        .put("lat", waypoint.getLatitude())
                        .put("lng", waypoint.getLongitude())
                        .putOpt("acc", waypoint.getAccuracy())
                        .putOpt("spd", waypoint.getSpeed())
                        .putOpt("lim", waypoint.getSpeedLimit())
                        .put("syn", waypoint.isSynthetic()));
            }
        } catch (JSONException e) {
            // org.json rejects NaN and infinite doubles, so a waypoint with such a coordinate
            // fails here and is not stored.
            throw new IllegalArgumentException("Waypoint can't be stored", e);
        }
        return array.toString();
    }

    /**
     * Reverses waypointsToJson. "[]" gives an empty list, while text that is not an array, or an
     * element missing "t", "lat", "lng" or "syn", makes the whole read fail.
     */
    private static List<TransportWaypoint> waypointsFromJson(String json) {
        List<TransportWaypoint> waypoints = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                waypoints.add(new TransportWaypoint(o.getLong("t"), o.getDouble("lat"), o.getDouble("lng"),
                        optFloat(o, "acc"), optFloat(o, "spd"), optFloat(o, "lim"), o.getBoolean("syn")));
            }
        } catch (JSONException e) {
            // A read failure means the stored text is broken, so it is reported as a state error
            // rather than a bad argument.
            throw new IllegalStateException("Stored waypoints can't be read", e);
        }
        return waypoints;
    }

    private static Float optFloat(JSONObject o, String key) throws JSONException {
        // Reads the number as a double and narrows it to float; an absent key gives null instead
        // of throwing.
        return o.has(key) ? (float) o.getDouble(key) : null;
    }

    @Override
    public void migrate(SQLiteDatabase db, int currentDbVersion) {
        // The first version of the table; nothing to migrate.
    }

    @Override
    public List<String> getColumns() {
        // Only the end time may be NULL, since every stored entry has an id, type, start time and
        // a waypoint array.
        return Arrays.asList(
                ID + " TEXT NOT NULL",
                TYPE + " INTEGER NOT NULL",
                START_TIME + " INTEGER NOT NULL",
                END_TIME + " INTEGER",
                WAYPOINTS + " TEXT NOT NULL");
    }

    @Override
    public List<String> getKeys() {
        // The id is the primary key, so two entries with the same id cannot both be stored.
        return Collections.singletonList("PRIMARY KEY (" + ID + ")");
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
    public Class<TimelineEntry2> getEntryClass() {
        return TimelineEntry2.class;
    }

    @Override
    public String getTableName() {
        return NAME;
    }
}
