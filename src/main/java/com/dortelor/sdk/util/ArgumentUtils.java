package com.dortelor.sdk.util;

import java.util.List;

public final class ArgumentUtils {

    private ArgumentUtils() {
    }

    /**
     * The values as SQL selection arguments: each one's string form, null staying null.
     */
    public static String[] toArray(List<?> values) {
        return ArrayUtils.toStringArray(values);
    }
}
