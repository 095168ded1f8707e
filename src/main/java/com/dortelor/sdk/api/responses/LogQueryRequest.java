/*
 * Holds a log query, namely a request id, optional from and to strings, a text-log flag and a list
 * of integer event types, and converts it to and from JSON using the key constants. fromJson
 * requires only request_id. toJson always writes request_id, text_logs and event_types, and writes
 * from and to only when they are set.
 */
package com.dortelor.sdk.api.responses;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.JsonDeserializable;
import com.dortelor.sdk.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogQueryRequest implements JsonDeserializable, JsonSerializable {

    public static final String REQUEST_ID_KEY = "request_id";
    public static final String FROM_KEY = "from";
    public static final String TO_KEY = "to";
    public static final String TEXT_LOGS_KEY = "text_logs";
    public static final String EVENT_TYPES_KEY = "event_types";

    public String requestId;
    @Nullable
    public String from;
    @Nullable
    public String to;
    public boolean textLogs;
    /**
     * Starts as an immutable empty list, so adding to it directly throws; fromJson replaces it
     * with a new list instead of adding to it.
     */
    public List<Integer> eventTypes = Collections.emptyList();

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObj = new JSONObject(json);
        // A missing request_id throws here, before any optional field is read.
        requestId = jsonObj.getString(REQUEST_ID_KEY);
        if (jsonObj.has(FROM_KEY)) {
            from = jsonObj.getString(FROM_KEY);
        }
        if (jsonObj.has(TO_KEY)) {
            to = jsonObj.getString(TO_KEY);
        }
        // An absent or JSON-null text_logs leaves the field unchanged, false on a fresh object.
        if (jsonObj.has(TEXT_LOGS_KEY) && !jsonObj.isNull(TEXT_LOGS_KEY)) {
            textLogs = jsonObj.getBoolean(TEXT_LOGS_KEY);
        }
        if (jsonObj.has(EVENT_TYPES_KEY) && !jsonObj.isNull(EVENT_TYPES_KEY)) {
            JSONArray eventTypes = jsonObj.getJSONArray(EVENT_TYPES_KEY);
            List<Integer> list = new ArrayList<>();
            // Every element must be readable as an int or getInt throws; for example [3, 7]
            // becomes the list [3, 7].
            for (int i = 0; i < eventTypes.length(); i++) {
                list.add(eventTypes.getInt(i));
            }
            this.eventTypes = list;
        }
    }

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(REQUEST_ID_KEY, requestId);
        if (from != null) {
            jsonObj.put(FROM_KEY, from);
        }
        if (to != null) {
            jsonObj.put(TO_KEY, to);
        }
        // text_logs is written even when false, and event_types as an empty array when no types
        // are set.
        jsonObj.put(TEXT_LOGS_KEY, textLogs);
        JSONArray array = new JSONArray();
        for (Integer i : eventTypes) {
            array.put(i);
        }
        jsonObj.put(EVENT_TYPES_KEY, array);
        return jsonObj.toString();
    }
}
