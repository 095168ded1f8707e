/*
 * Parses one waypoint's latitude, longitude, accuracy and timestamp from JSON, and toString prints
 * all four.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.JsonDeserializable;

import org.json.JSONObject;

public class TimelineWaypoint implements JsonDeserializable {
    public double latitude;
    public double longitude;
    public double accuracy;
    public String timestamp;

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // All four keys are required: getDouble throws JSONException if a value is missing or
        // can't be read as a number, and the fields set before the failure keep their new values.
        latitude = jsonObject.getDouble("latitude");
        longitude = jsonObject.getDouble("longitude");
        accuracy = jsonObject.getDouble("accuracy");
        timestamp = jsonObject.getString("timestamp");
    }

    @Override
    public String toString() {
        return "TimelineWaypoint{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", accuracy=" + accuracy +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
