/*
 * String building helpers used for joined lists and repeated SQL fragments.
 */
package com.dortelor.sdk.util;

public final class Strings {

    private Strings() {
    }

    /**
     * The text repeated count times with the separator between, e.g. "?, ?, ?".
     */
    public static String repeat(String text, String separator, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The separator goes only between copies, so a count of 1 gives the text alone and a
            // count of zero or less gives an empty string.
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(text);
        }
        return builder.toString();
    }

    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            // Whether a separator is due depends on the text written so far, so a leading item
            // that renders empty adds no separator: [\"\", \"b\"] joined with \",\" gives \"b\".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
