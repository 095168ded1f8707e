/*
 * Parses a control answer's path and query into a type and a decoded key-value map. ControlApi
 * matches requests on them and reads seq and result from them.
 */
package com.jallatec.techwincam.cameraapi.control;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A camera's answer to a control request, {@code ctrl://TYPE?seq=N&result=CODE&key=value...},
 * read as its decoded parameters.
 */
public class ControlResponse {

    private final String type;
    private final Map<String, String> values = new HashMap<>();

    public ControlResponse(String message) {
        String body = message.startsWith("ctrl://") ? message.substring("ctrl://".length()) : message;
        int query = body.indexOf('?');
        type = query < 0 ? body : body.substring(0, query);
        if (query >= 0) {
            for (String pair : body.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty name are skipped, and a repeated key keeps
                // its last value. Decoding turns '+' into a space, and a malformed percent escape
                // makes URLDecoder throw IllegalArgumentException.
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    public String getType() {
        return type;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        return values.get(key);
    }

    /**
     * Throws NumberFormatException when the key is missing or not a number.
     */
    public int getInt(String key) {
        return Integer.parseInt(values.get(key));
    }
}
