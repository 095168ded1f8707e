package com.dortelor.sdk.util;

import org.json.JSONException;

/**
 * A response or record that the SDK reads from JSON.
 */
public interface JsonDeserializable {
    void fromJson(String json) throws JSONException;
}
