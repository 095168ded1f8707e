/*
 * Holds three static string helpers. One appends a value and a suffix to a caller's builder and
 * returns the builder's text; the other two join a prefix, a value and a suffix.
 */
package strings;

public final class DataClassToStringHelper {
    public static String appendListAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatInt(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
