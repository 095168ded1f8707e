package com.dortelor.sdk.util;

import org.json.JSONException;

/**
 * A request or record that the SDK sends as JSON.
 */
public interface JsonSerializable {
    String toJson() throws JSONException;
}
