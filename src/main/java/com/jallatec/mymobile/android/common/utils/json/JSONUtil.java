package com.jallatec.mymobile.android.common.utils.json;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONUtil {
    private JSONUtil() {
    }

    /**
     * True when org.json can put the value as it is: null, JSONObject.NULL, a JSON container, a
     * string, a number or a boolean. Anything else has to go through Gson.
     */
    public static boolean isOrgDotJsonCompatibleObject(Object value) {
        return value == null
                || value == JSONObject.NULL
                || value instanceof JSONObject
                || value instanceof JSONArray
                || value instanceof String
                || value instanceof Number
                || value instanceof Boolean;
    }
}
