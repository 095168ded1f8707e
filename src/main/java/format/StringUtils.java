/*
 * Puts a value between text pieces, either by appending to a caller's builder or by making a new
 * string.
 */
package format;

public final class StringUtils {
    /**
     * The builder keeps what is appended, so a second call on it adds to the earlier text.
     */
    public static String appendList(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null value is written as the text null, so ("a", null, "b") gives "anullb".
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatUnionError(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
