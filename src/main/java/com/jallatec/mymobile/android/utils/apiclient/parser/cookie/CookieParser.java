package com.jallatec.mymobile.android.utils.apiclient.parser.cookie;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Parses set-cookies from http responses' headers.
 */
public class CookieParser {

    /**
     * @param requestUrl requestUrl is needed to parse cookies as it needs the host/domain column, which is not included in set-cookie
     * @param headers    http response headers
     * @return cookies from response as a Map with name as key
     */
    public static Map<String, Cookie> fromHeaders(final HttpUrl requestUrl, final Map<String, List<String>> headers) {
        Map<String, Cookie> cookies = new HashMap<>();

        final List<String> cookiesList = headers.get("Set-Cookie");
        if (cookiesList == null) {
            // No Set-Cookie header gives an empty map, not null.
            return cookies;
        }

        for (final String cookie : cookiesList) {
            // Cookie.parse returns null for a malformed header, and such entries are skipped.
            final Cookie fromHeader = Cookie.parse(requestUrl, cookie);

            if (fromHeader != null) {
                // A later cookie with the same name replaces an earlier one, so the last
                // occurrence wins.
                cookies.remove(fromHeader.name());
                cookies.put(fromHeader.name(), fromHeader);
            }
        }

        return cookies;
    }
}
