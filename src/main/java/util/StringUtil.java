/*
 * One helper appends a value and a suffix to a caller's builder and returns its text; concat and
 * format are identical prefix joins.
 */
package util;

public final class StringUtil {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
