package com.dortelor.sdk.util;

import java.util.List;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The values as SQL selection arguments: each one's string form, null staying null.
     */
    public static String[] toStringArray(List<?> values) {
        String[] result = new String[values.size()];
        for (int i = 0; i < result.length; i++) {
            Object value = values.get(i);
            result[i] = value == null ? null : String.valueOf(value);
        }
        return result;
    }
}
