package com.jallatec.mymobile.android.common.utils;

import org.json.JSONObject;

/**
 * String helpers for values read from the web app's JSON arguments.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The value under key as text, or null when the key is absent or holds JSON null.
     */
    public static String getValueOrNull(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
