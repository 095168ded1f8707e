/*
 * Parses one timeline entry from JSON: start, end and type strings, latitude, longitude and
 * distance numbers, and a list of waypoints. Each waypoint element is turned into a string and
 * handed to Callbacks.parse with the TimelineWaypoint class. Unlike TimelineWaypoint, every field
 * here is optional.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.Callbacks;
import com.dortelor.sdk.util.JsonDeserializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimelineEntry implements JsonDeserializable {
    public String start;
    public String end;
    public String type;
    public double latitude;
    public double longitude;
    public double distance;
    public List<TimelineWaypoint> waypoints = Collections.emptyList();

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing string becomes null and a missing number 0, so a partial entry parses without
        // throwing.
        start = jsonObject.optString("start", null);
        end = jsonObject.optString("end", null);
        type = jsonObject.optString("type", null);
        latitude = jsonObject.optDouble("latitude", 0);
        longitude = jsonObject.optDouble("longitude", 0);
        distance = jsonObject.optDouble("distance", 0);

        // A missing or non-array waypoints value gives an empty list. Each element is taken in
        // string form, which for a nested object is its JSON text.
        JSONArray waypoints = jsonObject.optJSONArray("waypoints");
        List<TimelineWaypoint> list = new ArrayList<>();
        if (waypoints != null) {
            for (int i = 0; i < waypoints.length(); i++) {
                String wp = waypoints.optString(i);
                if (wp != null) {
                    TimelineWaypoint entry = Callbacks.parse(wp, TimelineWaypoint.class);
                    list.add(entry);
                }
            }
        }
        // The list is replaced, not appended to, so parsing the same object twice doesn't
        // duplicate waypoints.
        this.waypoints = list;
    }

    @Override
    public String toString() {
        return "TimelineEntry{" +
                "start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", type='" + type + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", distance=" + distance +
                ", waypoints=" + (waypoints == null ? "null" : waypoints.size()) +
                '}';
    }
}
