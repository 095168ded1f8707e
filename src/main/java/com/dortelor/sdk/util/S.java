package com.dortelor.sdk.util;

/**
 * String helpers of the table definitions.
 */
public final class S {

    private S() {
    }

    /**
     * The items joined with the separator.
     */
    public static String a(Iterable<?> items, String separator) {
        return Strings.join(items, separator);
    }
}
