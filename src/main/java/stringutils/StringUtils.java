/*
 * appendList adds a value and a suffix to a caller's builder, which keeps both, and returns its
 * text; format joins three parts.
 */
package stringutils;

public final class StringUtils {
    public static String appendList(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
