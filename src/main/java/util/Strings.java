/*
 * appendWithSuffix extends a caller's builder and returns all of its text; concat puts a prefix
 * before a value.
 */
package util;

public final class Strings {
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
