package com.dortelor.sdk.api.responses;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.JsonDeserializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One on-demand log request as the backend lists it: its id, the dates it covers (either may be
 * absent), whether it stays open after an upload, and the logs asked for.
 */
public class OnDemandLogRequestResponse implements JsonDeserializable {

    public String id;
    @Nullable
    public String fromDate;
    @Nullable
    public String toDate;
    public boolean persistent;
    public List<Integer> logIds = new ArrayList<>();

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        id = object.getString("id");
        fromDate = object.isNull("from_date") ? null : object.optString("from_date", null);
        toDate = object.isNull("to_date") ? null : object.optString("to_date", null);
        persistent = object.optBoolean("persistent", false);
        logIds = new ArrayList<>();
        JSONArray ids = object.optJSONArray("log_ids");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                logIds.add(ids.getInt(i));
            }
        }
    }
}
