package com.jallatec.mymobile.android.hybrid.mixin.common.utils.parser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads optional parameters from the arguments of a web app request: a missing key, a null value
 * or missing arguments give null.
 */
public final class JSONArgumentsParser {

    private JSONArgumentsParser() {
    }

    public static String getStringParameterFromArgs(JSONObject args, String key) {
        return args == null || args.isNull(key) ? null : args.optString(key, null);
    }

    public static JSONArray getArrayParameterFromArgs(JSONObject args, String key) {
        return args == null ? null : args.optJSONArray(key);
    }
}
