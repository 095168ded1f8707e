package com.dortelor.sdk.util;

public final class SqlPlaceholders {

    private SqlPlaceholders() {
    }

    /**
     * count placeholders with the separator between, e.g. "?, ?, ?".
     */
    public static String placeholders(String placeholder, String separator, int count) {
        return Strings.repeat(placeholder, separator, count);
    }
}
